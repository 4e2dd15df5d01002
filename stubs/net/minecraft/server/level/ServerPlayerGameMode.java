// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    public void m_214168_(BlockPos pos) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos));
    }

    public void m_7179_(InteractionHand hand, BlockPos pos) {
        ItemStack stack = player.m_21120_(hand);
        BlockHitResult hit = new BlockHitResult(pos);
        BlockState state = player.m_9236_().m_8055_(pos);
        // Calls the block's use even while sneaking; Minecraft skips it when a sneaking player
        // holds an item.
        if (state.m_60734_().m_6227_(state, player.m_9236_(), pos, player, hand, hit).m_19077_() || stack.m_41619_()) return;
        stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
    }

    public void m_6261_(InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!stack.m_41619_()) stack.m_41720_().m_7203_(player.m_9236_(), player, hand);
    }
}
