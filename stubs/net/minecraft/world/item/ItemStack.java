// Stand-in for the game.
package net.minecraft.world.item;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Streams;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class ItemStack {
    private final Item item;
    private final CompoundTag tag;
    private final Multimap<Attribute, AttributeModifier> modifiers = ArrayListMultimap.create();

    public ItemStack(Item item, CompoundTag tag) {
        this.item = item;
        this.tag = tag;
    }

    /**
     * Modifiers live on the stack, with no slot, and once any exist replace the item's; the game
     * stores them in NBT per slot.
     */
    public void addAttributeModifier(Attribute attribute, AttributeModifier modifier) { modifiers.put(attribute, modifier); }

    public CompoundTag m_41783_() { return tag; }

    public boolean m_41782_() { return tag != null; }

    public Item m_41720_() { return item; }

    public boolean m_204117_(TagKey<Item> itemTag) {
        return Streams.stream(Registry.f_122827_.m_206058_(itemTag)).anyMatch(holder -> holder.m_203334_() == item);
    }

    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) { return modifiers.isEmpty() ? item.m_7167_(slot) : modifiers; }

    public boolean m_41768_() { return item.maxDamage > 0 && !(tag != null && tag.m_128471_("Unbreakable")); }

    public int m_41776_() { return item.maxDamage; }

    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }

    public enum TooltipPart {
        ENCHANTMENTS, MODIFIERS, UNBREAKABLE, CAN_DESTROY, CAN_PLACE, ADDITIONAL, DYE;

        public int m_41809_() { return 1 << ordinal(); }
    }
}
