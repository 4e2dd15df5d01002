/*
 * Carries a console position and an integer key code from client to server. On the server thread
 * it stores the key code on the spawn console at that position, then confirms with a green chat
 * message. The request is dropped silently when the sender is missing or beyond the 8192.0
 * threshold, or when no console stands at the position.
 */
package com.galsatia.network;

import com.galsatia.blockentity.SpawnConsoleBlockEntity;

import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class ServerboundBindHotkeyPacket {
    private final BlockPos pos;
    private final int keyCode;

    public ServerboundBindHotkeyPacket(BlockPos pos, int keyCode) {
        this.pos = pos;
        this.keyCode = keyCode;
    }

    public static void encode(ServerboundBindHotkeyPacket pkt, FriendlyByteBuf buf) {
        buf.m_130064_(pkt.pos);
        buf.writeInt(pkt.keyCode);
    }

    public static ServerboundBindHotkeyPacket decode(FriendlyByteBuf buf) {
        return new ServerboundBindHotkeyPacket(buf.m_130135_(), buf.readInt());
    }

    public static void handle(ServerboundBindHotkeyPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        // The work is queued to the server thread so the level and block entity are read there,
        // not on the network thread; the handled flag below is set at once, before this runs.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null || player.m_20275_(pkt.pos.m_123341_() + 0.5, pkt.pos.m_123342_() + 0.5, pkt.pos.m_123343_() + 0.5) > 8192.0) return;

            BlockEntity be = player.m_284548_().m_7702_(pkt.pos);
            if (be instanceof SpawnConsoleBlockEntity console) {
                console.setBoundKeyCode(pkt.keyCode);

                // Сообщение привязки
                player.m_213846_(
                        Component.m_237115_("block.galsatia.console.key_bound").m_130940_(ChatFormatting.GREEN)
                );
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
