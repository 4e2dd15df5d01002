// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final List<ServerPlayer> players = new ArrayList<>();

    public List<ServerPlayer> m_6907_() { return players; }
}
