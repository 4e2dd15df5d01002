// Minecraft stand-in.
package net.minecraft;

/**
 * Only seven colours; the game's enum also has the other colours and the text styles.
 */
public enum ChatFormatting { GREEN, YELLOW, RED, GOLD, AQUA, GRAY, DARK_GRAY }
