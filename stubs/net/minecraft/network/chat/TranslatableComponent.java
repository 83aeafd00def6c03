// Stand-in for the game.
package net.minecraft.network.chat;

import java.util.Arrays;

public class TranslatableComponent extends TextComponent {
    private final String key;

    /**
     * Nothing is translated; the text is just the key plus its arguments.
     */
    public TranslatableComponent(String key, Object... args) {
        super(args.length == 0 ? key : key + "(" + String.join(", ", Arrays.stream(args).map(String::valueOf).toList()) + ")");
        this.key = key;
    }

    public String m_131328_() { return key; }
}
