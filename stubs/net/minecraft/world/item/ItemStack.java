// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item m_41720_() { return item; }
    public boolean m_150930_(Item item) { return this.item == item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41741_() { return item.m_41459_(); }
    public CompoundTag m_41783_() { return tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }
    public boolean m_41790_() { return item.m_5812_(this); }

    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }

    /**
     * The copy shares the same tag object, while the game copies the tag.
     */
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag;
        return copy;
    }

    public ItemStack m_41620_(int amount) {
        ItemStack part = m_41777_();
        part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }

    /**
     * Returns only the item's own lines; the game puts the stack's name first, so here the item's
     * first line is at index 0.
     */
    public List<Component> m_41651_(Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(this, player.m_9236_(), lines, flag);
        return lines;
    }

    public CompoundTag m_41739_(CompoundTag nbt) {
        ForgeRegistries.ITEMS.forEach((id, registered) -> { if (registered == item) nbt.m_128359_("id", id.toString()); });
        nbt.m_128405_("Count", count);
        if (tag != null) nbt.m_128365_("tag", tag);
        return nbt;
    }

    /**
     * An unknown id gives a stack holding a null item here, rather than the game's empty stack.
     */
    public static ItemStack m_41712_(CompoundTag nbt) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.get(new ResourceLocation(nbt.m_128461_("id"))), nbt.m_128451_("Count"));
        if (nbt.m_128441_("tag")) stack.tag = nbt.m_128469_("tag");
        return stack;
    }
}
