/*
 * Carries a console position and an action code from client to server and runs the action on the
 * server thread. Action 0 marks the console activated. Action 1 takes the controller from an
 * activated console, keeps the bound markers that still pass the level checks, and sends shuffled
 * players to shuffled markers one to one. Each step returns silently when the sender is missing or
 * too far, the block is not a console, or it holds no controller.
 */
package com.galsatia.network;

import com.galsatia.blockentity.SpawnConsoleBlockEntity;
import com.galsatia.item.SpawnControllerItem;
import com.galsatia.registry.ModBlocks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class ServerboundConsoleActionPacket {
    private final BlockPos pos;
    private final int action; // 0 = ACTIVATE, 1 = APPLY

    public ServerboundConsoleActionPacket(BlockPos pos, int action) {
        this.pos = pos;
        this.action = action;
    }

    public static void encode(ServerboundConsoleActionPacket pkt, FriendlyByteBuf buf) {
        buf.m_130064_(pkt.pos);
        buf.writeInt(pkt.action);
    }

    public static ServerboundConsoleActionPacket decode(FriendlyByteBuf buf) {
        return new ServerboundConsoleActionPacket(buf.m_130135_(), buf.readInt());
    }

    public static void handle(ServerboundConsoleActionPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null || player.m_20275_(pkt.pos.m_123341_() + 0.5, pkt.pos.m_123342_() + 0.5, pkt.pos.m_123343_() + 0.5) > 8192.0) return;

            ServerLevel level = player.m_284548_();
            BlockEntity be = level.m_7702_(pkt.pos);
            if (!(be instanceof SpawnConsoleBlockEntity console)) return;

            if (!console.hasController()) {
                return;
            }

            ItemStack controller = console.getController();

            // Any action value other than 0 or 1 passes every check above and then does nothing.
            if (pkt.action == 0) {
                console.setActivated(true);
                player.m_213846_(Component.m_237115_("block.galsatia.console.activated")
                        .m_130940_(ChatFormatting.GREEN));

            } else if (pkt.action == 1) { // APPLY
                if (!console.isActivated()) {
                    return;
                }

                if (!(controller.m_41720_() instanceof SpawnControllerItem controllerItem)) {
                    return;
                }

                // Читаем список меток контроллера
                List<BlockPos> allMarkers = controllerItem.getBoundMarkers(controller);
                List<BlockPos> validMarkers = new ArrayList<>();

                // Фильтруем метки
                for (BlockPos mpos : allMarkers) {
                    // m_46749_ is checked first, so the block state is read only when it passes; a
                    // marker is kept only if the block there is still the spawn marker block.
                    if (level.m_46749_(mpos) && level.m_8055_(mpos).m_60713_(ModBlocks.SPAWN_MARKER.get())) {
                        validMarkers.add(mpos);
                    }
                }

                if (validMarkers.isEmpty()) {
                    player.m_213846_(Component.m_237115_("item.galsatia.controller.no_markers")
                            .m_130940_(ChatFormatting.RED));
                    return;
                }

                // Список игроков в мире
                List<ServerPlayer> players = new ArrayList<>(level.m_6907_());

                // Рандомизация
                Collections.shuffle(validMarkers);
                Collections.shuffle(players);

                int teleported = 0;
                // Pairs the i-th shuffled player with the i-th shuffled marker and stops at the
                // shorter list: with 5 players and 3 markers, 3 are moved and 2 stay put; with 2
                // players and 4 markers, 2 markers go unused.
                for (int i = 0; i < players.size() && i < validMarkers.size(); i++) {
                    ServerPlayer target = players.get(i);
                    BlockPos marker = validMarkers.get(i);

                    // Targets the centre of the marker's top face (x and z + 0.5, y + 1.0) and
                    // keeps each player's own rotation.
                    target.m_8999_(level, marker.m_123341_() + 0.5, marker.m_123342_() + 1.0, marker.m_123343_() + 0.5,
                            target.m_146908_(), target.m_146909_());

                    target.m_213846_(Component.m_237115_("item.galsatia.controller.teleported")
                            .m_130940_(ChatFormatting.GREEN));
                    teleported++;
                }

                // Reports the teleported count against the full player count, for example 3 of 5.
                player.m_213846_(Component.m_237110_("item.galsatia.controller.result",
                                teleported, players.size())
                        .m_130940_(ChatFormatting.GOLD));

                // The skipped count is sent only when players outnumber markers, 5 − 3 = 2 in the
                // example above.
                if (players.size() > validMarkers.size()) {
                    int skipped = players.size() - validMarkers.size();
                    player.m_213846_(Component.m_237110_("item.galsatia.controller.skipped",
                            skipped).m_130940_(ChatFormatting.YELLOW));
                }
            }
        });
        // Marks the packet handled immediately, before the queued work runs.
        ctx.get().setPacketHandled(true);
    }
}
