// Stand-in for the game.
package net.minecraft.world.entity.player;

import java.util.Map;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final AttributeMap attributes;

    /**
     * Held modifiers come from the given stack, not equipment.
     */
    public Player(ItemStack mainHand) { attributes = new AttributeMap(Map.of(Attributes.f_22281_, 1.0, Attributes.f_22283_, 4.0), mainHand.m_41638_(EquipmentSlot.MAINHAND)); }

    public AttributeMap m_21204_() { return attributes; }
}
