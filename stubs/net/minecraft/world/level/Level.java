// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private static final BlockState AIR = new Block(null).m_49966_();
    /**
     * This level is always server side.
     */
    public final boolean f_46443_ = false;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, AIR); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public boolean m_46749_(BlockPos pos) { return true; }

    /**
     * Replacing a block first removes the old one, so the old block's removal hook sees air as the
     * new state.
     */
    public void m_46597_(BlockPos pos, BlockState state) {
        m_7471_(pos, false);
        states.put(pos, state);
        if (state.m_60734_() instanceof EntityBlock block) blockEntities.put(pos, block.m_142194_(pos, state));
    }

    public void m_7471_(BlockPos pos, boolean isMoving) {
        m_8055_(pos).m_60734_().m_6810_(m_8055_(pos), this, pos, AIR, isMoving);
        states.remove(pos); blockEntities.remove(pos);
    }
}
