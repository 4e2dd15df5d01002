// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) { }

    public final BlockState m_49966_() { return defaultState; }
    /**
     * Collects every stack in drops, including empty ones; the game spawns item entities and skips
     * empty stacks.
     */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) { level.drops.add(stack); }
}
