// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Inventory container;
    protected final int slot;

    public Slot(Inventory container, int slot, int x, int y) { this.container = container; this.slot = slot; }

    public boolean m_5857_(ItemStack stack) { return true; }
    public int m_6641_() { return 64; }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public ItemStack m_7993_() { return container.m_8020_(slot); }
    /**
     * Does nothing here, whereas the game marks the container changed.
     */
    public void m_6654_() { }

    public void m_5852_(ItemStack stack) { container.m_6836_(slot, stack); m_6654_(); }
}
