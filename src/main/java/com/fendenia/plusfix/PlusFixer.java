/*
 * Rebuilds the tooltip of items marked NoPlus, either by a NoPlus/Noplus/noplus boolean on the
 * stack's tag or by membership in TagsHolder.Items.NOPLUS. When such an item is shown to a player,
 * the handler finds the "When in main hand" header and keeps every line up to it. It then appends
 * absolute attack damage and attack speed lines, the unbreakable, CanDestroy and CanPlaceOn lines
 * that HideFlags allows, and, with advanced tooltips on, durability, registry id and tag count.
 * Finally it swaps the result into the event's list.
 */
package com.fendenia.plusfix;

import com.fendenia.plusfix.util.TagsHolder;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Streams;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.core.Registry;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@SuppressWarnings("unused")
public class PlusFixer {
    /**
     * Root-locale symbols keep a dot as the decimal separator whatever the client locale is, and
     * "#.##" drops trailing zeros, so 7.0 prints as "7" and 1.6 as "1.6".
     */
    public static final DecimalFormat ATTRIBUTE_MODIFIER_FORMAT = Util.m_137469_(new DecimalFormat("#.##"), (format) -> {
        format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ROOT));
    });


    /**
     * Highest priority and receiveCanceled let this run before other listeners, and also on events
     * that are already cancelled.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
    public void onItemTooltip(ItemTooltipEvent event) {

        var tag = event.getItemStack().m_41783_();
        var stack = event.getItemStack();

        boolean hasNoPlus = tag != null && (tag.m_128471_("NoPlus") || tag.m_128471_("Noplus") || tag.m_128471_("noplus")) || stack.m_204117_(TagsHolder.Items.NOPLUS);
        if (!hasNoPlus || event.getPlayer() == null) return;// only items marked as NoPlus, shown to a player, are handled

        List<Component> list1;
        list1 = event.getToolTip();


        boolean isMainHand = false;
        boolean isDamage = false;
        boolean isSpeed = false;
        // Only the first line that is a TranslatableComponent with key "item.modifiers.mainhand"
        // triggers the rebuild; if none exists, the tooltip is left untouched.
        for(int i = 0; i < list1.size(); ++i) {
            var text = list1.get(i);
            isMainHand = text instanceof TranslatableComponent translatedComponent && translatedComponent.m_131328_().compareTo("item.modifiers.mainhand") == 0;
            if (isMainHand) {
                // keep everything up to and including the "When in main hand" line
                list1 = list1.stream()
                        .limit(i + 1L)
                        .collect(Collectors.toList());

                ItemStack handItem = event.getItemStack();

                // item attack damage, the sum of every main hand damage modifier
                Double itemDamage = 0.0;
                // Sums every main-hand modifier amount for this attribute, whatever its operation,
                // so a stack with modifiers of 5.0 and 1.0 gives 6.0.
                for (var modifier : handItem.m_41638_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_))
                    itemDamage += modifier.m_22218_();

                Double playerDamage = event.getPlayer().m_21204_().m_22185_(Attributes.f_22281_);

                // Adds the player's attribute value and the enchantment bonus for
                // MobType.f_21640_; with an item sum of 6.0 and a player value of 1.0, the line
                // reads 7 before any enchantment.
                var damage = (float)(itemDamage + playerDamage);
                damage += EnchantmentHelper.m_44833_(handItem, MobType.f_21640_);
                list1.add(new TextComponent(" ").m_7220_(new TranslatableComponent("attribute.modifier.equals.0", ATTRIBUTE_MODIFIER_FORMAT.format(damage), new TranslatableComponent(Attributes.f_22281_.m_22087_()))).m_130940_(ChatFormatting.DARK_GREEN));


				double itemSpeed;
				itemSpeed = 0;

				for (var modifier : handItem.m_41638_(EquipmentSlot.MAINHAND).get(Attributes.f_22283_).toArray())
					itemSpeed += ((AttributeModifier)modifier).m_22218_();

				float speed = 0;
				Double playerSpeed = event.getPlayer().m_21204_().m_22185_(Attributes.f_22283_);
				// A zero sum means the stack itself yields no speed modifier, so the negative
				// amount is read from the default modifiers of a SwordItem or DiggerItem instead.
				if (itemSpeed == 0)
				{
					// fall back to the item's default modifiers and read the (negative) speed amount
					Multimap<Attribute, AttributeModifier> multimap = handItem.m_41638_(EquipmentSlot.MAINHAND);
                    if (handItem.m_41720_() instanceof SwordItem swordItem)
						multimap = swordItem.m_7167_(EquipmentSlot.MAINHAND);
                    if (handItem.m_41720_() instanceof DiggerItem diggerItem)
						multimap = diggerItem.m_7167_(EquipmentSlot.MAINHAND);

					// Pulls the digits of the first "amount=-X.Y" found in the collection's text
					// form; if nothing matches, replaceFirst returns the text unchanged, the check
					// below fails and itemSpeed stays 0.
					String itemSpeedStr = multimap.get(Attributes.f_22283_).toString().replaceFirst(".*?amount=-([0-9]+\\.[0-9]+).*", "$1");
					if (itemSpeedStr.matches("[0-9]+\\.[0-9]+"))
						itemSpeed += Double.parseDouble(itemSpeedStr);

					// The magnitude was taken without its minus sign, so it is subtracted here;
					// for example, a player value of 4.0 and a parsed 2.4 give 1.6.
					speed = (float)(playerSpeed - itemSpeed);
				}
				else
				{
					// Summed modifiers keep their sign, so they are added directly.
					speed = (float)(playerSpeed + itemSpeed);
				}
                list1.add(new TextComponent(" ").m_7220_(new TranslatableComponent("attribute.modifier.equals.0", ATTRIBUTE_MODIFIER_FORMAT.format(speed), new TranslatableComponent(Attributes.f_22283_.m_22087_()))).m_130940_(ChatFormatting.DARK_GREEN));


				int j = this.getHideFlags(event.getItemStack());


                // The tag reads below rely on this check that the stack has a tag.
                if (event.getItemStack().m_41782_()) {
                    if (shouldShowInTooltip(j, ItemStack.TooltipPart.UNBREAKABLE) && stack.m_41783_().m_128471_("Unbreakable")) {
                        list1.add(new TranslatableComponent("item.unbreakable").m_130940_(ChatFormatting.BLUE));
                    }

                    if (shouldShowInTooltip(j, ItemStack.TooltipPart.CAN_DESTROY) && stack.m_41783_().m_128425_("CanDestroy", 9)) {
                        ListTag listtag1 = stack.m_41783_().m_128437_("CanDestroy", 8);
                        if (!listtag1.isEmpty()) {
                            list1.add(TextComponent.f_131282_);
                            list1.add((new TranslatableComponent("item.canBreak")).m_130940_(ChatFormatting.GRAY));

                            for(int k = 0; k < listtag1.size(); ++k) {
                                // Each entry may expand to several lines when it names a block
                                // tag.
                                list1.addAll(expandBlockState(listtag1.m_128778_(k)));
                            }
                        }
                    }

                    if (shouldShowInTooltip(j, ItemStack.TooltipPart.CAN_PLACE) && stack.m_41783_().m_128425_("CanPlaceOn", 9)) {
                        ListTag listtag2 = stack.m_41783_().m_128437_("CanPlaceOn", 8);
                        if (!listtag2.isEmpty()) {
                            list1.add(TextComponent.f_131282_);
                            list1.add((new TranslatableComponent("item.canPlace")).m_130940_(ChatFormatting.GRAY));

                            for(int l = 0; l < listtag2.size(); ++l) {
                                list1.addAll(expandBlockState(listtag2.m_128778_(l)));
                            }
                        }
                    }
                }

                // The flag follows the client's advanced-tooltips option rather than the event's
                // own flag.
                TooltipFlag.Default tooltipFlag = (Minecraft.m_91087_().f_91066_.f_92125_ ? TooltipFlag.Default.ADVANCED : TooltipFlag.Default.NORMAL);
                if (tooltipFlag.m_7050_()) {
                    if (stack.m_41768_()) {
                        // Shows remaining over maximum durability, so a maximum of 250 with 10
                        // damage shows 240 / 250.
                        list1.add(new TranslatableComponent("item.durability", stack.m_41776_() - stack.m_41773_(), stack.m_41776_()));
                    }

                    list1.add((new TextComponent(Registry.f_122827_.m_7981_(stack.m_41720_()).toString())).m_130940_(ChatFormatting.DARK_GRAY));
                    if (stack.m_41782_()) {
                        list1.add((new TranslatableComponent("item.nbt_tags", stack.m_41783_().m_128431_().size())).m_130940_(ChatFormatting.DARK_GRAY));
                    }
                }


                // replace the original tooltip with the rebuilt lines
                event.getToolTip().clear();
                // list1 is a separate list built by the stream above, so clearing the event's list
                // first does not lose the rebuilt lines; lines after the header that are not
                // rebuilt here are dropped.
                event.getToolTip().addAll(list1);
                // Returning stops the scan, because the loop index refers to the old list, which
                // has now been replaced.
                return;

            }

        }



        }


    /**
     * A part is hidden when its mask bit is set; with hideFlags 6, a part whose mask is 4 is
     * hidden and one whose mask is 1 is shown.
     */
    private static boolean shouldShowInTooltip(int hideFlags, ItemStack.TooltipPart part) {
        return (hideFlags & part.m_41809_()) == 0;
    }


    private int getHideFlags(ItemStack s)
    {
        // Uses the stack's HideFlags integer when present, and otherwise the item's default flags
        // for this stack.
        return s.m_41782_() && s.m_41783_().m_128425_("HideFlags", 99) ? s.m_41783_().m_128451_("HideFlags") : s.m_41720_().getDefaultTooltipHideFlags(s);
    }


    /**
     * Turns one CanDestroy/CanPlaceOn string into display names: a block state gives its block's
     * name, and a block tag gives the name of each block in it. Parse errors, an empty tag or
     * neither result fall through to a single "missingno" line.
     */
    private static Collection<Component> expandBlockState(String blockStateString) {

        try {
            BlockStateParser blockstateparser = (new BlockStateParser(new StringReader(blockStateString), true)).m_116806_(true);
            BlockState blockstate = blockstateparser.m_116808_();
            TagKey<Block> tagkey = blockstateparser.m_205617_();
            boolean flag = blockstate != null;
            boolean flag1 = tagkey != null;
            if (flag) {
                return Lists.newArrayList(new Component[]{blockstate.m_60734_().m_49954_().m_130940_(ChatFormatting.DARK_GRAY)});
            } else {
                if (flag1) {
                    List<Component> list = (List)Streams.stream(Registry.f_122824_.m_206058_(tagkey)).map((holder) -> {
                        return holder.m_203334_().m_49954_();
                    }).map((name) -> {
                        return name.m_130940_(ChatFormatting.DARK_GRAY);
                    }).collect(Collectors.toList());
                    if (!list.isEmpty()) {
                        return list;
                    }
                }

            }
        } catch (CommandSyntaxException e) {
        }

        return Lists.newArrayList(new Component[]{(new TextComponent("missingno")).m_130940_(ChatFormatting.DARK_GRAY)});
    }
}
