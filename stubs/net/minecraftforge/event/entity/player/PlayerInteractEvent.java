// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    private final Player player;
    private final BlockPos pos;

    /**
     * Unlike Forge, these events carry only a player and position, with no hand or face.
     */
    public PlayerInteractEvent(Player player, BlockPos pos) { this.player = player; this.pos = pos; }

    public Player getEntity() { return player; }
    public BlockPos getPos() { return pos; }

    public static class LeftClickBlock extends PlayerInteractEvent {
        public LeftClickBlock(Player player, BlockPos pos) { super(player, pos); }
    }
}
