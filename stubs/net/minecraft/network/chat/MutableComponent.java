// Stand-in for the game.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface MutableComponent extends Component {
    MutableComponent m_7220_(Component sibling);

    MutableComponent m_130940_(ChatFormatting format);
}
