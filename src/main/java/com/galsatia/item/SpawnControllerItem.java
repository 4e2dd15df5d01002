/*
 * Keeps a list of spawn marker positions in the item stack's NBT under BoundMarkers, one compound
 * of int x, y and z per marker. bindMarker adds entries (ButtonPressHandler calls it), and using
 * the item on a marker removes that entry. On the server, m_7203_ either lists the markers in chat
 * or, when player.m_6144_() is true, runs performTeleport, which spreads the level's players over
 * randomly chosen, still valid markers, one player per marker. getBoundMarkers is the read path
 * shared by showInfo, performTeleport and the tooltip, and m_5812_ is true while the list has an
 * entry.
 */
package com.galsatia.item;

import com.galsatia.registry.ModBlocks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnControllerItem extends Item {

    /**
     * Key of the NBT list of compounds, each holding int x, y and z.
     */
    private static final String TAG_MARKERS = "BoundMarkers";

    public SpawnControllerItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        BlockState state = level.m_8055_(pos);
        Player player = ctx.m_43723_();
        ItemStack stack = ctx.m_43722_();

        // Without a player there is no one to message, so the use passes.
        if (player == null) return InteractionResult.PASS;

        if (state.m_60713_(ModBlocks.SPAWN_MARKER.get())) {
            // The list changes only where f_46443_ is false; the other side makes no change.
            if (!level.f_46443_) {
                if (removeMarker(stack, pos)) {
                    player.m_5661_(
                            Component.m_237110_("item.galsatia.controller.unbound",
                                    pos.m_123341_(), pos.m_123342_(), pos.m_123343_())
                                    .m_130940_(ChatFormatting.YELLOW), true);
                } else {
                    player.m_5661_(
                            Component.m_237115_("item.galsatia.controller.not_bound")
                                    .m_130940_(ChatFormatting.RED), true);
                }
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Any other block passes, leaving its normal use untouched.
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Both actions need a ServerPlayer for teleporting and messages, so nothing runs unless
        // the level's f_46443_ is false and the player is one.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            if (player.m_6144_()) {
                performTeleport(serverPlayer, stack);
            } else {
                showInfo(serverPlayer, stack);
            }
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    /**
     * Adds a marker to the controller's bound list. Returns true if added, false if already present.
     */
    public boolean bindMarker(ItemStack stack, BlockPos pos) {
        // The write paths use m_41784_ with no null check, while the read paths use m_41783_ and
        // handle a null tag.
        CompoundTag tag = stack.m_41784_();
        // 10 is the compound tag type id
        ListTag markers = tag.m_128437_(TAG_MARKERS, 10);
        // Check if already bound
        for (int i = 0; i < markers.size(); i++) {
            CompoundTag entry = markers.m_128728_(i);
            if (entry.m_128451_("x") == pos.m_123341_() && entry.m_128451_("y") == pos.m_123342_() && entry.m_128451_("z") == pos.m_123343_()) {
                return false;
            }
        }
        CompoundTag entry = new CompoundTag();
        entry.m_128405_("x", pos.m_123341_());
        entry.m_128405_("y", pos.m_123342_());
        entry.m_128405_("z", pos.m_123343_());
        markers.add(entry);
        tag.m_128365_(TAG_MARKERS, markers);
        stack.m_41751_(tag);
        return true;
    }

    /**
     * Removes the first entry equal to pos and returns at once, so the index shift from removal
     * never affects the loop. False means pos was not bound, and the caller then shows not_bound.
     */
    private boolean removeMarker(ItemStack stack, BlockPos pos) {
        CompoundTag tag = stack.m_41784_();
        ListTag markers = tag.m_128437_(TAG_MARKERS, 10);
        for (int i = 0; i < markers.size(); i++) {
            CompoundTag entry = markers.m_128728_(i);
            if (entry.m_128451_("x") == pos.m_123341_() && entry.m_128451_("y") == pos.m_123342_() && entry.m_128451_("z") == pos.m_123343_()) {
                markers.remove(i);
                tag.m_128365_(TAG_MARKERS, markers);
                stack.m_41751_(tag);
                return true;
            }
        }
        return false;
    }

    public List<BlockPos> getBoundMarkers(ItemStack stack) {
        List<BlockPos> result = new ArrayList<>();
        CompoundTag tag = stack.m_41783_();
        // No tag or no key gives an empty list. Otherwise the positions come back in the order
        // they were bound, in a new list the caller may reorder freely.
        if (tag == null || !tag.m_128441_(TAG_MARKERS)) return result;
        ListTag markers = tag.m_128437_(TAG_MARKERS, 10);
        for (int i = 0; i < markers.size(); i++) {
            CompoundTag entry = markers.m_128728_(i);
            result.add(new BlockPos(entry.m_128451_("x"), entry.m_128451_("y"), entry.m_128451_("z")));
        }
        return result;
    }

    private void showInfo(ServerPlayer player, ItemStack stack) {
        List<BlockPos> markers = getBoundMarkers(stack);
        player.m_213846_(Component.m_237113_("=== Random Spawn Blocks ===").m_130940_(ChatFormatting.GOLD));
        player.m_213846_(Component.m_237110_("item.galsatia.controller.info.bound", markers.size()).m_130940_(ChatFormatting.AQUA));
        for (int i = 0; i < markers.size(); i++) {
            BlockPos p = markers.get(i);
            // Numbering starts at 1, so a second marker at (10, 64, -5) prints as 2. [10, 64, -5]
            // after two spaces.
            player.m_213846_(Component.m_237113_("  " + (i + 1) + ". [" + p.m_123341_() + ", " + p.m_123342_() + ", " + p.m_123343_() + "]").m_130940_(ChatFormatting.GRAY));
        }
        player.m_213846_(Component.m_237113_(""));
        player.m_213846_(Component.m_237115_("item.galsatia.controller.info.hint1").m_130940_(ChatFormatting.GREEN));
        player.m_213846_(Component.m_237115_("item.galsatia.controller.info.hint2").m_130940_(ChatFormatting.GREEN));
        player.m_213846_(Component.m_237115_("item.galsatia.controller.info.hint3").m_130940_(ChatFormatting.GREEN));
        player.m_213846_(Component.m_237115_("item.galsatia.controller.info.hint4").m_130940_(ChatFormatting.YELLOW));
    }

    /**
     * Pairs shuffled players with shuffled valid markers by index, so each teleported player gets
     * a different marker, and then reports the counts to the initiator.
     */
    private void performTeleport(ServerPlayer initiator, ItemStack stack) {
        ServerLevel level = initiator.m_284548_();
        List<BlockPos> allMarkers = getBoundMarkers(stack);

        // Filter to valid markers (loaded chunks + actually are spawn markers)
        List<BlockPos> validMarkers = new ArrayList<>();
        for (BlockPos pos : allMarkers) {
            // m_46749_ is tested first, so the block state is read only for positions that pass
            // it. Entries that fail are skipped but stay in the stack's list.
            if (level.m_46749_(pos) && level.m_8055_(pos).m_60713_(ModBlocks.SPAWN_MARKER.get())) {
                validMarkers.add(pos);
            }
        }

        if (validMarkers.isEmpty()) {
            initiator.m_213846_(Component.m_237115_("item.galsatia.controller.no_markers")
                    .m_130940_(ChatFormatting.RED));
            return;
        }

        // Shuffling works on a copy, leaving the list returned by m_6907_ untouched.
        List<ServerPlayer> players = new ArrayList<>(level.m_6907_());
        if (players.isEmpty()) {
            initiator.m_213846_(Component.m_237115_("item.galsatia.controller.no_players")
                    .m_130940_(ChatFormatting.RED));
            return;
        }

        Collections.shuffle(validMarkers);
        Collections.shuffle(players);

        int teleported = 0;
        // The loop stops at the shorter list. With 5 players and 2 markers, 2 players are
        // teleported and 3 skipped; with 3 players and 5 markers, 2 markers go unused.
        for (int i = 0; i < players.size() && i < validMarkers.size(); i++) {
            ServerPlayer target = players.get(i);
            BlockPos marker = validMarkers.get(i);

            // Adding 0.5 to x and z centres the player on the block, and adding 1.0 to y puts them
            // one block above the marker. m_146908_ and m_146909_ are passed through unchanged.
            target.m_8999_(level,
                    marker.m_123341_() + 0.5,
                    marker.m_123342_() + 1.0,
                    marker.m_123343_() + 0.5,
                    target.m_146908_(),
                    target.m_146909_());
            target.m_213846_(Component.m_237115_("item.galsatia.controller.teleported")
                    .m_130940_(ChatFormatting.GREEN));
            teleported++;
        }

        // Reports the number teleported out of all players, for example 2 of 5.
        initiator.m_213846_(Component.m_237110_("item.galsatia.controller.result",
                        teleported, players.size())
                .m_130940_(ChatFormatting.GOLD));
        if (players.size() > validMarkers.size()) {
            int skipped = players.size() - validMarkers.size();
            initiator.m_213846_(Component.m_237110_("item.galsatia.controller.skipped", skipped)
                    .m_130940_(ChatFormatting.YELLOW));
        }
    }

    /**
     * The tooltip lists the bound count and two hints. The level parameter is not read, so a null
     * level changes nothing.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        List<BlockPos> markers = getBoundMarkers(stack);
        tooltip.add(Component.m_237110_("item.galsatia.controller.tooltip.bound", markers.size())
                .m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("item.galsatia.controller.tooltip.hint1")
                .m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237115_("item.galsatia.controller.tooltip.hint2")
                .m_130940_(ChatFormatting.DARK_GRAY));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // True only when the tag exists, has the key and the list is non-empty. Unbinding the last
        // marker leaves an empty list, so this turns false.
        return tag != null && tag.m_128441_(TAG_MARKERS) && tag.m_128437_(TAG_MARKERS, 10).size() > 0;
    }
}
