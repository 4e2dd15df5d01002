// Forge stand-in.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
    protected final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; onContentsChanged(slot); }
    protected void onContentsChanged(int slot) { }

    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        // Saves each stack under its own SlotN key; Forge writes an Items list plus a Size entry.
        for (int i = 0; i < stacks.length; i++) if (!stacks[i].m_41619_()) nbt.m_128365_("Slot" + i, stacks[i].m_41739_(new CompoundTag()));
        return nbt;
    }

    public void deserializeNBT(CompoundTag nbt) {
        for (int i = 0; i < stacks.length; i++) stacks[i] = nbt.m_128441_("Slot" + i) ? ItemStack.m_41712_(nbt.m_128469_("Slot" + i)) : ItemStack.f_41583_;
    }
}
