// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockPos worldPosition;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.worldPosition = pos; }

    public BlockPos m_58899_() { return worldPosition; }
    /**
     * Does nothing here; Minecraft marks the chunk as needing a save.
     */
    public void m_6596_() { }
    protected void m_183515_(CompoundTag tag) { }
    public void m_142466_(CompoundTag tag) { }

    public CompoundTag m_187480_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
