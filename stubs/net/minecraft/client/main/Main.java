// Stand-in for the game client's start: loads the mod as Forge does and prints a NoPlus tooltip and a plain one.
package net.minecraft.client.main;

import com.fendenia.plusfix.PlusFix;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class Main {
    public static final SwordItem IRON_SWORD = new SwordItem(250, 5.0, -2.4);

    public static void main(String[] args) {
        start();
        Minecraft.m_91087_().f_91066_.f_92125_ = true;
        for (CompoundTag tag : new CompoundTag[] {new CompoundTag(Map.of("NoPlus", 1, "Damage", 12, "CanDestroy", new ListTag("minecraft:stone", "#minecraft:mineable/shovel", "minecraft:bedrock"))), null}) {
            ItemStack stack = new ItemStack(IRON_SWORD, tag);
            show(stack, tooltip(stack)).forEach(System.out::println);
            System.out.println();
        }
    }

    public static void start() {
        new PlusFix();
        Registry.f_122827_.register(new ResourceLocation("minecraft", "iron_sword"), IRON_SWORD);
        TagKey<Block> shovel = new TagKey<>(new ResourceLocation("minecraft", "mineable/shovel"));
        for (String name : List.of("stone", "dirt", "sand")) {
            Block block = Registry.f_122824_.register(new ResourceLocation("minecraft", name), new Block());
            if (!name.equals("stone")) Registry.f_122824_.bind(shovel, block);
        }
    }

    /**
     * Builds only the id, an empty line, the main-hand header and one plus line per modifier; the
     * game's own tooltip starts with the display name and has other sections.
     */
    public static List<Component> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>(List.of(new TextComponent(String.valueOf(Registry.f_122827_.m_7981_(stack.m_41720_()))), TextComponent.f_131282_, new TranslatableComponent("item.modifiers.mainhand")));
        stack.m_41638_(EquipmentSlot.MAINHAND).forEach((attribute, modifier) -> lines.add(new TranslatableComponent("attribute.modifier.plus.0", modifier.m_22218_(), new TranslatableComponent(attribute.m_22087_()))));
        return lines;
    }

    public static List<String> show(ItemStack stack, List<Component> lines) {
        // Posts with a new Player holding this stack's modifiers, so the player totals match the
        // stack shown.
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, new Player(stack), lines));
        return lines.stream().map(Object::toString).toList();
    }
}
