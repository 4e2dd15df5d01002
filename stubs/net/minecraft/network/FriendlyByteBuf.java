// Minecraft stand-in.
package net.minecraft.network;

import java.util.*;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final Deque<Integer> data = new ArrayDeque<>();

    public FriendlyByteBuf writeInt(int value) { data.add(value); return this; }
    public int readInt() { return data.remove(); }
    /**
     * Writes three queued ints instead of the game's single packed long.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); }
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
}
