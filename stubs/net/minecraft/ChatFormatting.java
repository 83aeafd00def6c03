// Stand-in for the game.
package net.minecraft;

public enum ChatFormatting { DARK_GREEN, BLUE, GRAY, DARK_GRAY }
