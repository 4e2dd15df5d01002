/*
 * Creates the mod's single network channel and registers three client-to-server packets, each with
 * its encode, decode and handle methods. Client and server accept each other only when both report
 * the protocol string "1".
 */
package com.galsatia.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    private static final String PROTOCOL = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("galsatia", "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );

    public static void register() {
        // Discriminators are handed out as 0, 1, 2 in call order, so both sides must register the
        // packets in this same order.
        int id = 0;
        CHANNEL.registerMessage(id++, ServerboundConsoleActionPacket.class,
                ServerboundConsoleActionPacket::encode,
                ServerboundConsoleActionPacket::decode,
                ServerboundConsoleActionPacket::handle);

        CHANNEL.registerMessage(id++, ServerboundBindHotkeyPacket.class,
                ServerboundBindHotkeyPacket::encode,
                ServerboundBindHotkeyPacket::decode,
                ServerboundBindHotkeyPacket::handle);

        // Packet для открытия консоли
        CHANNEL.registerMessage(id++, ServerboundOpenConsolePacket.class,
                ServerboundOpenConsolePacket::encode,
                ServerboundOpenConsolePacket::decode,
                ServerboundOpenConsolePacket::handle);
    }
}
