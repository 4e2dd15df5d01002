// Minecraft stand-in.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

// Draws nothing: the stand-in has no renderer
public class GuiGraphics {
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) { return x; }
}
