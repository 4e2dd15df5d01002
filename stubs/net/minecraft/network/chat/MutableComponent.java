// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public record MutableComponent(String text, Object[] args) implements Component {
    /**
     * Ignores the format, unlike Minecraft, which applies it.
     */
    public MutableComponent m_130940_(ChatFormatting format) { return this; }

    @Override
    public String getString() { return args == null ? text : String.format(Language.m_128107_().m_6834_(text), args); }
}
