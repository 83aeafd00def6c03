// Stand-in for the game.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /**
     * Counts sharpness only; the game sums all enchantments' bonuses.
     */
    public static float m_44833_(ItemStack stack, MobType mobType) {
        if (!stack.m_41782_()) return 0;
        for (Object enchantment : stack.m_41783_().m_128437_("Enchantments", 10))
            if (enchantment instanceof CompoundTag entry && "minecraft:sharpness".equals(entry.get("id"))) return 0.5F * entry.m_128451_("lvl") + 0.5F;
        return 0;
    }
}
