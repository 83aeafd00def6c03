/*
 * Drives the mod's tooltip handler through the Main stub: each test builds iron sword stacks,
 * makes their raw tooltips, posts the Forge tooltip event and compares the resulting strings. Raw
 * tooltips hold the id, a blank line and the main-hand header at indexes 0 to 2, so reading from 3
 * gives the modifier lines and reading from 5 gives what follows the two totals. Registries and
 * the options flag are static and shared by every test.
 */
package com.fendenia.plusfix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fendenia.plusfix.util.TagsHolder;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.Test;

class PlusFixerTest {
    static {
        Main.start();
    }

    /**
     * Posts the event on a fresh raw tooltip, then drops every line before index.
     */
    static List<String> from(int index, ItemStack stack) {
        List<String> lines = Main.show(stack, Main.tooltip(stack));
        return lines.subList(index, lines.size());
    }

    static ItemStack sword(Map<String, Object> values) {
        return new ItemStack(Main.IRON_SWORD, new CompoundTag(values));
    }

    /**
     * Integer arguments check that whole totals print without a decimal part.
     */
    static List<String> totals(Object damage, Object speed) {
        return List.of(" attribute.modifier.equals.0(" + damage + ", attribute.name.generic.attack_damage)", " attribute.modifier.equals.0(" + speed + ", attribute.name.generic.attack_speed)");
    }

    @Test
    void noPlusSwordShowsTotalDamageAndSpeed() {
        // Player base 1 plus the sword's 5 gives 6 damage; base 4 plus -2.4 gives 1.6 speed.
        assertEquals(totals(6, 1.6), from(3, sword(Map.of("NoPlus", 1))));
    }

    @Test
    void onlyNoPlusStacksWithAMainHandHeaderAndAPlayerAreRebuilt() {
        // An untagged stack and a NoPlus of 0 must come back exactly as built.
        for (ItemStack plain : List.of(new ItemStack(Main.IRON_SWORD, null), sword(Map.of("NoPlus", 0, "Damage", 3))))
            assertEquals(Main.tooltip(plain).toString(), from(0, plain).toString());
        // Bound to the tag with no NBT, it still gets totals: 1 + 3 = 4 damage and 4 - 3 = 1
        // speed.
        SwordItem tagged = new SwordItem(100, 3.0, -3.0);
        Registry.f_122827_.bind(TagsHolder.Items.NOPLUS, tagged);
        assertEquals(totals(4, 1), from(3, new ItemStack(tagged, null)));
        // A list without the main-hand header, and an event with no player, are both left
        // untouched.
        ItemStack noHeader = sword(Map.of("NoPlus", 1));
        assertEquals(Main.tooltip(noHeader).subList(3, 5).toString(), Main.show(noHeader, Main.tooltip(noHeader).subList(3, 5)).toString());
        var withoutPlayer = Main.tooltip(noHeader);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(noHeader, null, withoutPlayer));
        assertEquals(Main.tooltip(noHeader).toString(), withoutPlayer.toString());
    }

    @Test
    void totalsAddPlayerItemAndSharpnessElseFallBackToTheSwordSpeed() {
        // The lower-case key still counts; damage is 1 + 3 + (0.5 * 2 + 0.5) = 5.5 and speed 4 - 3
        // + 0.5 = 1.5.
        ItemStack own = sword(Map.of("noplus", 1, "Enchantments", new ListTag(new CompoundTag(Map.of("id", "minecraft:sharpness", "lvl", 2)))));
        own.addAttributeModifier(Attributes.f_22281_, new AttributeModifier(3.0));
        own.addAttributeModifier(Attributes.f_22283_, new AttributeModifier(-3.0));
        own.addAttributeModifier(Attributes.f_22283_, new AttributeModifier(0.5));
        assertEquals(totals(5.5, 1.5), from(3, own));
        // With only a damage modifier, the speed line still appears using the sword's -2.4, giving
        // 1.6.
        ItemStack damageOnly = sword(Map.of("NoPlus", 1));
        damageOnly.addAttributeModifier(Attributes.f_22281_, new AttributeModifier(2.0));
        assertEquals(totals(3, 1.6), from(3, damageOnly));
    }

    @Test
    void sectionsFollowHideFlagsAndExpandBlocksAndTags() {
        // HideFlags of 4, 8 and 16 hide unbreakable, can-break and can-place in turn; the others
        // must stay.
        for (int hidden = 0; hidden < 3; hidden++) {
            List<String> lines = from(5, sword(Map.of("NoPlus", 1, "Unbreakable", 1, "CanDestroy", new ListTag("minecraft:stone"), "CanPlaceOn", new ListTag("minecraft:stone"), "HideFlags", 4 << hidden)));
            assertEquals(List.of(hidden != 0, hidden != 1, hidden != 2), List.of(lines.contains("item.unbreakable"), lines.contains("item.canBreak"), lines.contains("item.canPlace")));
        }
        // The shovel tag expands to dirt and sand, the bad id and the unbound logs tag each give
        // one missingno line, and an empty CanPlaceOn adds no section.
        ItemStack blocks = sword(Map.of("NoPlus", 1, "CanDestroy", new ListTag("minecraft:stone", "#minecraft:mineable/shovel", "not a block", "#minecraft:logs"), "CanPlaceOn", new ListTag()));
        assertEquals(List.of("", "item.canBreak", "block.minecraft.stone", "block.minecraft.dirt", "block.minecraft.sand", "missingno", "missingno"), from(5, blocks));
    }

    @Test
    void advancedTooltipsAddDurabilityIdAndTagCount() {
        // Reset in finally because the flag is static and would change other tests' tooltips.
        Minecraft.m_91087_().f_91066_.f_92125_ = true;
        try {
            // 238 is 250 minus the 12 damage, and 2 counts the stack's two NBT keys.
            assertEquals(List.of("item.durability(238, 250)", "minecraft:iron_sword", "item.nbt_tags(2)"), from(5, sword(Map.of("Noplus", 1, "Damage", 12))));
        } finally {
            Minecraft.m_91087_().f_91066_.f_92125_ = false;
        }
    }
}
