// Stand-in for the game.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class TextComponent implements MutableComponent {
    public static final Component f_131282_ = new TextComponent("");
    private final StringBuilder text;

    public TextComponent(String text) { this.text = new StringBuilder(text); }

    public MutableComponent m_7220_(Component sibling) {
        text.append(sibling);
        return this;
    }

    /**
     * Drops the format, which the game applies as style.
     */
    public MutableComponent m_130940_(ChatFormatting format) { return this; }

    public String toString() { return text.toString(); }
}
