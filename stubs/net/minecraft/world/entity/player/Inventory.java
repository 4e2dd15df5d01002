// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Only the 36 main slots exist; there are no armour or offhand lists.
     */
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { this.f_35978_ = player; }

    public ItemStack m_8020_(int index) { return f_35974_.get(index); }
    public void m_6836_(int index, ItemStack stack) { f_35974_.set(index, stack); }
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
}
