/*
 * Holds one item tag key, plusfix:noplus, built from the mod id; items bound to it get totals like
 * NoPlus stacks.
 */
package com.fendenia.plusfix.util;

import com.fendenia.plusfix.PlusFix;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class TagsHolder {
    public static class Items {
        public static final TagKey<Item> NOPLUS = ItemTags.create(new ResourceLocation(PlusFix.MODID, "noplus"));
    }
}
