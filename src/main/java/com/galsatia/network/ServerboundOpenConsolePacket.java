/*
 * Asks the server to open the spawn console screen at a given position. On the server thread it
 * checks that the sender is present and within the 8192.0 threshold. If a spawn console stands
 * there, it opens that console's menu and writes the position into the extra data, which
 * SpawnConsoleMenu's buffer constructor reads back on the client.
 */
package com.galsatia.network;

import com.galsatia.blockentity.SpawnConsoleBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

public class ServerboundOpenConsolePacket {
    private final BlockPos pos;

    public ServerboundOpenConsolePacket(BlockPos pos) {
        this.pos = pos;
    }

    public static void encode(ServerboundOpenConsolePacket pkt, FriendlyByteBuf buf) {
        buf.m_130064_(pkt.pos);
    }

    public static ServerboundOpenConsolePacket decode(FriendlyByteBuf buf) {
        return new ServerboundOpenConsolePacket(buf.m_130135_());
    }

    public static void handle(ServerboundOpenConsolePacket pkt, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null || player.m_20275_(pkt.pos.m_123341_() + 0.5, pkt.pos.m_123342_() + 0.5, pkt.pos.m_123343_() + 0.5) > 8192.0) return;

            BlockEntity be = player.m_284548_().m_7702_(pkt.pos);
            // A position without a console is ignored, so no menu opens and the client gets no
            // reply.
            if (be instanceof SpawnConsoleBlockEntity console) {
                // Открываем консоль с правильной позицией
                NetworkHooks.openScreen(player, console, pkt.pos);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
