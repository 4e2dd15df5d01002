/*
 * Builds the container for the spawn console: one console slot that holds a single controller
 * item, followed by the player's 27 inventory slots and 9 hotbar slots. The server passes the
 * block entity in directly. The client constructor reads a block position from the buffer and
 * looks the block entity up there. The quick-move and validity checks then rely on that block
 * entity and on the slot order the constructor fixes.
 */
package com.galsatia.menu;

import com.galsatia.blockentity.SpawnConsoleBlockEntity;
import com.galsatia.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class SpawnConsoleMenu extends AbstractContainerMenu {
    private final SpawnConsoleBlockEntity blockEntity;

    /**
     * Reached through the spawn_console menu type factory, and throws IllegalStateException if the
     * position read from the buffer holds no spawn console.
     */
    public SpawnConsoleMenu(int id, Inventory playerInv, FriendlyByteBuf buf) {
        this(id, playerInv, getBlockEntity(playerInv, buf));
    }

    public SpawnConsoleMenu(int id, Inventory playerInv, SpawnConsoleBlockEntity be) {
        super(ModMenuTypes.SPAWN_CONSOLE.get(), id);
        this.blockEntity = be;

        // Слот контроллера в СЕРЕДИНЕ по горизонтали (x≈80), по вертикали сверху (y≈18)
        m_38897_(new SlotItemHandler(be.getInventory(), 0, 80, 18) {
            // The two overrides admit only a stack matching the controller item and cap this slot
            // at 1.
            @Override public boolean m_5857_(@NotNull ItemStack stack) {
                return stack.m_150930_(ModItems.SPAWN_CONTROLLER.get());
            }
            @Override public int m_6641_() { return 1; }
        });

        // Инвентарь игрока: 3 ряда по 9 (стандарт Vanilla: старт x=8, y=84)
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Inventory indices start at 9 because 0–8 belong to the hotbar below; for row 2,
                // col 8 the index is 8+18+9=35, drawn at x=8+8*18=152, y=84+2*18=120.
                this.m_38897_(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        // Хотбар (y=142)
        for (int col = 0; col < 9; ++col) {
            this.m_38897_(new Slot(playerInv, col, 8 + col * 18, 142));
        }
    }


    public SpawnConsoleBlockEntity getBlockEntity() { return blockEntity; }

    @Override
    public boolean m_6875_(Player player) {
        BlockPos pos = blockEntity.m_58899_();
        // Uses the same 8192.0 threshold as the three serverbound packet handlers, measured to the
        // centre of the block.
        return player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 8192.0;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();

        // The constructor adds the console slot first, then 27 inventory and 9 hotbar slots, so
        // index 0 is the console and the range 1 to 37 spans the 36 player slots; the true flag
        // fills them starting from the far end.
        if (index == 0) {
            // Из слота консоли -> в инвентарь игрока
            if (!m_38903_(stack, 1, 37, true)) return ItemStack.f_41583_;
        } else {
            // Из инвентаря -> в слот консоли (только контроллер)
            if (!stack.m_150930_(ModItems.SPAWN_CONTROLLER.get())) return ItemStack.f_41583_;
            if (!m_38903_(stack, 0, 1, false)) return ItemStack.f_41583_;
        }

        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();
        // The copy taken before the move is returned, so the caller sees what the slot held rather
        // than the possibly shrunken stack.
        return copy;
    }

    private static SpawnConsoleBlockEntity getBlockEntity(Inventory inv, FriendlyByteBuf buf) {
        BlockPos pos = buf.m_130135_();
        BlockEntity be = inv.f_35978_.m_9236_().m_7702_(pos);
        if (be instanceof SpawnConsoleBlockEntity c) return c;
        throw new IllegalStateException("No SpawnConsoleBlockEntity at " + pos);
    }
}
