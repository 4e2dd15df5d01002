/*
 * Holds the state of one spawn console: a one-slot item inventory whose slot 0 is exposed as the
 * controller, an activation flag and a bound key code, all three written to and read from NBT.
 * Each change made through the setters or the inventory calls m_6596_ so the block entity is
 * flagged as needing a save. As a MenuProvider it opens a SpawnConsoleMenu backed by this block
 * entity, under a translated title.
 */
package com.galsatia.blockentity;

import com.galsatia.menu.SpawnConsoleMenu;
import com.galsatia.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

public class SpawnConsoleBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * The anonymous subclass hooks onContentsChanged so that inserting or removing the stack also
     * flags the block entity as changed.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };
    private boolean activated;
    private int boundKeyCode;

    public SpawnConsoleBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SPAWN_CONSOLE.get(), pos, state);
    }

    public ItemStackHandler getInventory() { return inventory; }

    public ItemStack getController() { return inventory.getStackInSlot(0); }

    /**
     * m_41619_ is the empty check, so an empty slot 0 means no controller.
     */
    public boolean hasController() { return !getController().m_41619_(); }

    public boolean isActivated() { return activated; }

    public void setActivated(boolean activated) {
        this.activated = activated;
        m_6596_();
    }

    public int getBoundKeyCode() { return boundKeyCode; }

    public void setBoundKeyCode(int keyCode) {
        this.boundKeyCode = keyCode;
        m_6596_();
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.galsatia.spawn_console");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
        return new SpawnConsoleMenu(id, inv, this);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Inventory", inventory.serializeNBT());
        tag.m_128379_("Activated", activated);
        tag.m_128405_("BoundKey", boundKeyCode);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        inventory.deserializeNBT(tag.m_128469_("Inventory"));
        activated = tag.m_128471_("Activated");
        // Entries absent from the tag read back as false and 0.
        boundKeyCode = tag.m_128451_("BoundKey");
    }
}
