/*
 * Client container screen for a spawn console. It paints its own panel and slot outlines, plus an
 * action button and a hotkey button whose labels come from the block entity's controller,
 * activation and bound-key values. Clicks and captured keys send packets through ModNetwork and
 * also change the local block entity at once, so the labels update before any server reply.
 * refreshButtons runs after each change and on every frame in m_88315_. waitingForKey is shared by
 * the hotkey button, refreshButtons and m_7933_, and keeps the press_key prompt from being
 * overwritten during capture.
 */
package com.galsatia.client.screen;

import com.galsatia.blockentity.SpawnConsoleBlockEntity;
import com.galsatia.client.KeybindHandler;
import com.galsatia.menu.SpawnConsoleMenu;
import com.galsatia.network.ModNetwork;
import com.galsatia.network.ServerboundBindHotkeyPacket;
import com.galsatia.network.ServerboundConsoleActionPacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import org.lwjgl.glfw.GLFW;

public class SpawnConsoleScreen extends AbstractContainerScreen<SpawnConsoleMenu> {

    private Button actionButton;
    private Button hotkeyButton;
    /**
     * Set by the hotkey button; while true, m_7933_ takes the next key instead of passing it on.
     */
    private boolean waitingForKey = false;
    private final SpawnConsoleBlockEntity blockEntity;

    public SpawnConsoleScreen(SpawnConsoleMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.blockEntity = menu.getBlockEntity();
        // The size fits what m_7286_ draws: nine 18-pixel columns from x+7 end at x+169, and the
        // hotbar row at y+141 ends at y+159.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97731_ = 73;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        int x = this.f_97735_;
        int y = this.f_97736_;

        // Action 0 activates the console, action 1 teleports everyone
        actionButton = Button.m_253074_(getActionText(), btn -> {
            BlockPos pos = blockEntity.m_58899_();
            if (!blockEntity.isActivated()) {
                ModNetwork.CHANNEL.sendToServer(new ServerboundConsoleActionPacket(pos, 0));
                // The flag is set locally right after sending action 0, so the very next click
                // sends action 1 and the label switches without waiting for the server.
                blockEntity.setActivated(true);
            } else {
                ModNetwork.CHANNEL.sendToServer(new ServerboundConsoleActionPacket(pos, 1));
            }
            refreshButtons();
        }).m_252987_(x + 18, y + 38, 140, 20).m_253136_();
        m_142416_(actionButton);

        hotkeyButton = Button.m_253074_(getHotkeyText(), btn -> {
            waitingForKey = true;
            btn.m_93666_(Component.m_237115_("block.galsatia.console.press_key"));
        }).m_252987_(x + 18, y + 60, 140, 20).m_253136_();
        m_142416_(hotkeyButton);

        refreshButtons();
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        int x = this.f_97735_;
        int y = this.f_97736_;
        int w = this.f_97726_;
        int h = this.f_97727_;

        // Background
        g.m_280509_(x, y, x + w, y + h, 0xFFC6C6C6);

        // Panel frame
        g.m_280509_(x, y, x + w, y + 2, 0xFFFFFFFF);
        g.m_280509_(x, y, x + 2, y + h, 0xFFFFFFFF);
        g.m_280509_(x, y + h - 2, x + w, y + h, 0xFF555555);
        g.m_280509_(x + w - 2, y, x + w, y + h, 0xFF555555);

        // Console info area
        g.m_280509_(x + 7, y + 15, x + w - 7, y + 35, 0xFFB0B0B0);

        // Controller slot
        drawSlot(g, x + 79, y + 17);

        // Player inventory separator
        g.m_280509_(x + 7, y + 82, x + w - 7, y + 83, 0xFF999999);

        // Player inventory slots (3 rows)
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // The slot at row r, column c sits at (x+7+18c, y+83+18r), so row 2, column 8
                // lands at (x+151, y+119). The three rows end at y+137, four pixels above the
                // hotbar.
                drawSlot(g, x + 7 + col * 18, y + 83 + row * 18);
            }
        }
        // Hotbar slots
        for (int col = 0; col < 9; col++) {
            drawSlot(g, x + 7 + col * 18, y + 141);
        }
    }

    /**
     * Draws an 18 by 18 slot with dark top and left lines and white bottom and right lines, then a
     * 16 by 16 grey fill from (x+1, y+1) to (x+17, y+17).
     */
    private void drawSlot(GuiGraphics g, int x, int y) {
        g.m_280509_(x, y, x + 18, y + 1, 0xFF373737);
        g.m_280509_(x, y, x + 1, y + 18, 0xFF373737);
        g.m_280509_(x + 17, y + 1, x + 18, y + 18, 0xFFFFFFFF);
        g.m_280509_(x + 1, y + 17, x + 17, y + 18, 0xFFFFFFFF);
        g.m_280509_(x + 1, y + 1, x + 17, y + 17, 0xFF8B8B8B);
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(g);
        super.m_88315_(g, mouseX, mouseY, partialTick);
        this.m_280072_(g, mouseX, mouseY);
        // Running this every frame keeps the enabled state and labels in step with block entity
        // changes made outside this screen.
        refreshButtons();
    }

    @Override
    protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) {
        g.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 0x404040, false);
    }

    private void refreshButtons() {
        // Without a controller, f_93623_ is false and the label reads no_controller, whatever the
        // activation flag says.
        actionButton.f_93623_ = blockEntity.hasController();
        actionButton.m_93666_(getActionText());
        if (!waitingForKey) hotkeyButton.m_93666_(getHotkeyText());
    }

    private Component getActionText() {
        if (!blockEntity.hasController()) return Component.m_237115_("block.galsatia.console.no_controller");
        if (!blockEntity.isActivated()) return Component.m_237115_("block.galsatia.console.activate");
        return Component.m_237115_("block.galsatia.console.teleport_all");
    }

    private Component getHotkeyText() {
        int key = blockEntity.getBoundKeyCode();
        if (key <= 0) return Component.m_237115_("block.galsatia.console.bind_hotkey");
        String keyName = GLFW.glfwGetKeyName(key, 0);
        // glfwGetKeyName gives null for keys with no printable name, so a code of 290 with no name
        // would read KEY_290.
        if (keyName == null) keyName = "KEY_" + key;
        return Component.m_237110_("block.galsatia.console.hotkey_bound", keyName.toUpperCase());
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (waitingForKey) {
            waitingForKey = false;
            if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
                hotkeyButton.m_93666_(getHotkeyText());
                // Escape cancels the capture, restores the old label, and is consumed here rather
                // than handed to super.
                return true;
            }
            BlockPos pos = blockEntity.m_58899_();
            // The code is stored locally and registered with KeybindHandler before the packet is
            // sent, so the label and client key handling change without waiting for the server.
            blockEntity.setBoundKeyCode(keyCode);
            KeybindHandler.bindConsole(keyCode, pos);
            ModNetwork.CHANNEL.sendToServer(new ServerboundBindHotkeyPacket(pos, keyCode));
            refreshButtons();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }
}
