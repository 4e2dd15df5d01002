// Minecraft stand-in.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS;

    /**
     * There is no FAIL or CONSUME_PARTIAL in this enum.
     */
    public static InteractionResult m_19078_(boolean isClientSide) { return isClientSide ? SUCCESS : CONSUME; }

    public boolean m_19077_() { return this != PASS; }
}
