// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> type;

    protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; }

    public MenuType<?> m_6772_() { return type; }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);

    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }

    /**
     * Only fills empty slots; Minecraft first merges into slots already holding the same stackable
     * item.
     */
    protected boolean m_38903_(ItemStack stack, int from, int to, boolean fromEnd) {
        boolean moved = false;
        for (int i = 0; i < to - from && !stack.m_41619_(); i++) {
            Slot slot = f_38839_.get(fromEnd ? to - 1 - i : from + i);
            if (!slot.m_6657_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(Math.min(slot.m_6641_(), stack.m_41741_())));
                moved = true;
            }
        }
        return moved;
    }
}
