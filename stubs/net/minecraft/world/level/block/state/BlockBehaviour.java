// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /**
     * Empty here; the game's version removes the block entity when the block changes, which
     * Level's removal does instead.
     */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) { }

    public interface StatePredicate { boolean m_61035_(BlockState state, Level level, BlockPos pos); }

    /**
     * Every setting below is ignored.
     */
    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
        public Properties m_284180_(MapColor color) { return this; }
        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }
        public Properties m_222994_() { return this; }
        public Properties m_60955_() { return this; }
        public Properties m_60910_() { return this; }
        public Properties m_60918_(SoundType sound) { return this; }
        public Properties m_278166_(PushReaction reaction) { return this; }
        public Properties m_60971_(StatePredicate predicate) { return this; }
        public Properties m_60960_(StatePredicate predicate) { return this; }
        public Properties m_60999_() { return this; }
    }
}
