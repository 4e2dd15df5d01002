/*
 * Server-side left-click listener. When a player holding a SpawnControllerItem in the main hand
 * left-clicks a spawn marker, the position is bound to that item and the result is shown as a
 * green or yellow status message. Clicks with the level's f_46443_ flag set, with another item, or
 * on another block return without changes.
 */
package com.galsatia.event;

import com.galsatia.item.SpawnControllerItem;
import com.galsatia.registry.ModBlocks;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ButtonPressHandler {

    @SubscribeEvent
    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_) return;

        ItemStack mainHand = player.m_21120_(InteractionHand.MAIN_HAND);
        if (!(mainHand.m_41720_() instanceof SpawnControllerItem controller)) return;

        BlockState state = player.m_9236_().m_8055_(event.getPos());
        if (!state.m_60713_(ModBlocks.SPAWN_MARKER.get())) return;

        // Cancelling stops any further handling of the click once binding is attempted.
        event.setCanceled(true);

        // False means the position is already in the list, and the stack is then left unchanged.
        if (controller.bindMarker(mainHand, event.getPos())) {
            player.m_5661_(
                    Component.m_237110_("item.galsatia.controller.bound",
                            event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_())
                            .m_130940_(ChatFormatting.GREEN), true);
        } else {
            player.m_5661_(
                    Component.m_237115_("item.galsatia.controller.already_bound")
                            .m_130940_(ChatFormatting.YELLOW), true);
        }
    }
}
