/*
 * Keeps a client-side map from GLFW key codes to console positions. On a fresh key press in the
 * world, it asks the server to open the console bound to that key.
 */
package com.galsatia.client;

import com.galsatia.network.ModNetwork;
import com.galsatia.network.ServerboundOpenConsolePacket;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.glfw.GLFW;

public class KeybindHandler {

    private static final Map<Integer, BlockPos> BOUND_CONSOLES = new HashMap<>();

    public static void bindConsole(int keyCode, BlockPos pos) {
        // One position per key, so binding a key again replaces its console; one console may be
        // reached by several keys.
        BOUND_CONSOLES.put(keyCode, pos);
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        // Repeats and releases, no player, or any open screen mean no packet, so typing inside the
        // console screen never reopens it.
        if (event.getAction() != GLFW.GLFW_PRESS || mc.f_91074_ == null || mc.f_91080_ != null) return;

        BlockPos pos = BOUND_CONSOLES.get(event.getKey());
        if (pos != null) {
            ModNetwork.CHANNEL.sendToServer(new ServerboundOpenConsolePacket(pos));
        }
    }
}
