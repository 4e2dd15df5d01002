// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    protected Level level;
    protected double x, y, z;
    protected float yRot, xRot;
    private boolean shiftKeyDown;
    public AbstractContainerMenu f_36096_;
    public final List<String> chat = new ArrayList<>(), actionBar = new ArrayList<>();

    public Player(Level level, String name) { this.level = level; this.name = name; }

    public String m_6302_() { return name; }
    public Level m_9236_() { return level; }
    public Inventory m_150109_() { return inventory; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }

    /**
     * The off hand always yields the empty stack here; Minecraft returns the off-hand item.
     */
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : ItemStack.f_41583_; }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public void m_5661_(Component message, boolean actionBar) {
        String text = message.getString();
        (actionBar ? this.actionBar : chat).add(text);
        System.out.println("  " + name + (actionBar ? " (action bar): " : " (chat): ") + text);
    }
}
