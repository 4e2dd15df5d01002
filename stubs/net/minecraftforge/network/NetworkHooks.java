// Forge stand-in.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // Always uses window id 1, where Forge assigns the player's next container id.
        player.f_36096_ = provider.m_7208_(1, player.m_150109_(), player);
        // The screen opens in-process only for the local player; nothing goes over the network.
        if (Minecraft.m_91087_().f_91074_ == player) openOnClient(player.f_36096_.m_6772_(), player, provider, new FriendlyByteBuf().m_130064_(pos));
    }

    private static <T extends AbstractContainerMenu> void openOnClient(MenuType<T> type, ServerPlayer player, MenuProvider provider, FriendlyByteBuf buf) {
        T menu = type.create(1, player.m_150109_(), buf);
        Minecraft.m_91087_().m_91152_(MenuScreens.getScreenFactory(type).m_96214_(menu, player.m_150109_(), provider.m_5446_()));
    }
}
