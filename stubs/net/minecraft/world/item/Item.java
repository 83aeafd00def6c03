// Stand-in for the game.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Item {
    final int maxDamage;
    private final Multimap<Attribute, AttributeModifier> modifiers;

    Item(int maxDamage, double attackDamage, double attackSpeed) {
        this.maxDamage = maxDamage;
        this.modifiers = ImmutableMultimap.of(Attributes.f_22281_, new AttributeModifier(attackDamage), Attributes.f_22283_, new AttributeModifier(attackSpeed));
    }

    /**
     * Ignores the slot; the game's weapons give these modifiers only for the main hand.
     */
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return modifiers; }

    public int getDefaultTooltipHideFlags(ItemStack stack) { return 0; }
}
