/*
 * Mixin into ItemStack that binds several ItemStack fields and methods through @Shadow, so that
 * code in this class can reach them, and declares two fixed UUID constants. The bodies of the
 * non-abstract shadow methods are placeholders, because Mixin links each shadow to the target's
 * own member when it applies the class.
 */
package com.fendenia.plusfix.mixin;

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin {
    @Shadow @Final private static Style f_41586_;
    @Shadow @Final public static DecimalFormat f_41584_;

    @Shadow public abstract boolean m_41788_();

    @Shadow public abstract Component m_41786_();

    @Shadow public abstract Rarity m_41791_();

    @Shadow protected abstract int m_41618_();

    /**
     * The returned false is never used, since the shadow resolves to ItemStack's own method.
     */
    @Shadow private static boolean m_41626_(int hideFlags, ItemStack.TooltipPart part) { return false; }

    @Shadow public static void m_41709_(List<Component> lines, ListTag enchantments) { }

    @Shadow public abstract ListTag m_41785_();

    @Shadow @Nullable public abstract CompoundTag m_41783_();

    @Shadow public abstract boolean m_41782_();

    @Shadow private static Collection<Component> m_41761_(String blockStateString) { return null; }


    /**
     * Parsed once when the class initializes; a malformed string would throw at that point.
     */
    private static final UUID BASE_ATTACK_DAMAGE_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    private static final UUID BASE_ATTACK_SPEED_UUID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

}
