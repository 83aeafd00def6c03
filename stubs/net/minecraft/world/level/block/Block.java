// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TranslatableComponent;

public class Block {
    public MutableComponent m_49954_() {
        return new TranslatableComponent(("block." + Registry.f_122824_.m_7981_(this)).replace(':', '.'));
    }
}
