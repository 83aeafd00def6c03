package com.fendenia.plusfix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class PlusFixerTest {
    static {
        Main.start();
    }

    static List<String> from(int index, ItemStack stack) {
        List<String> lines = Main.show(stack, Main.tooltip(stack));
        return lines.subList(index, lines.size());
    }

    static ItemStack sword(Map<String, Object> values) {
        return new ItemStack(Main.IRON_SWORD, new CompoundTag(values));
    }

    static List<String> totals(Object damage, Object speed) {
        return List.of(" attribute.modifier.equals.0(" + damage + ", attribute.name.generic.attack_damage)", " attribute.modifier.equals.0(" + speed + ", attribute.name.generic.attack_speed)");
    }

    @Test
    void noPlusSwordShowsTotalDamageAndSpeed() {
        assertEquals(totals(6, 1.6), from(3, sword(Map.of("NoPlus", 1))));
    }
}
