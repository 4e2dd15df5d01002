/*
 * A block that carries a spawn console block entity. Right-clicking it on the server opens that
 * entity's menu for the player, and removing it drops the controller the entity holds.
 */
package com.galsatia.block;

import com.galsatia.blockentity.SpawnConsoleBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class SpawnConsoleBlock extends Block implements EntityBlock {

    public SpawnConsoleBlock(Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SpawnConsoleBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the server opens the menu, only for a server player, and only when the position
        // really holds a console entity.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer
                && level.m_7702_(pos) instanceof SpawnConsoleBlockEntity console) {
            // This overload writes the position into the open packet, so the client can find the
            // same console.
            NetworkHooks.openScreen(serverPlayer, console, pos);
        }
        // Gives success on the client and consume on the server, whether or not a menu was opened.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        // Drops the controller before super runs, while the block entity is still there to read it
        // from.
        if (level.m_7702_(pos) instanceof SpawnConsoleBlockEntity console) m_49840_(level, pos, console.getController());
        super.m_6810_(state, level, pos, newState, moved);
    }
}
