// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
        level.m_6907_().add(this);
    }

    public ServerLevel m_284548_() { return (ServerLevel) level; }

    public void m_213846_(Component message) { m_5661_(message, false); }

    /**
     * Ignores the level argument; Minecraft can move the player across levels.
     */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        this.x = x; this.y = y; this.z = z;
        this.yRot = yRot; this.xRot = xRot;
    }
}
