// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T f_97732_;
    protected final Component f_96539_;
    protected Font f_96547_;
    protected int f_97726_ = 176, f_97727_ = 166, f_97728_, f_97729_, f_97731_, f_97735_, f_97736_;
    public final List<Button> f_169369_ = new ArrayList<>();

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.f_97732_ = menu; this.f_96539_ = title; }

    public T m_6262_() { return f_97732_; }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96547_ = minecraft.f_91062_;
        f_97735_ = (width - f_97726_) / 2;
        f_97736_ = (height - f_97727_) / 2;
        f_169369_.clear();
        m_7856_();
    }

    protected void m_7856_() { }

    protected <B extends Button> B m_142416_(B widget) { f_169369_.add(widget); return widget; }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        m_7286_(g, partialTick, mouseX, mouseY);
        m_280003_(g, mouseX, mouseY);
    }

    protected abstract void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY);
    protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) { }
    protected void m_280072_(GuiGraphics g, int mouseX, int mouseY) { }
    public void m_280273_(GuiGraphics g) { }

    /**
     * Always false here; the real screen handles keys such as Escape and can return true.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; }
}
