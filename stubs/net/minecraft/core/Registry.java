// Stand-in for the game.
package net.minecraft.core;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ListMultimap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class Registry<T> {
    public static final DefaultedRegistry<Item> f_122827_ = new DefaultedRegistry<>();
    public static final DefaultedRegistry<Block> f_122824_ = new DefaultedRegistry<>();
    private final BiMap<ResourceLocation, T> entries = HashBiMap.create();
    private final ListMultimap<TagKey<T>, T> tags = ArrayListMultimap.create();

    public T register(ResourceLocation id, T value) {
        entries.put(id, value);
        return value;
    }

    public void bind(TagKey<T> tag, T value) { tags.put(tag, value); }

    /**
     * Unknown ids and values give null in this stub; the game's defaulted registries give their
     * default entry or key.
     */
    public T get(ResourceLocation id) { return entries.get(id); }

    public ResourceLocation m_7981_(T value) { return entries.inverse().get(value); }

    public Iterable<Holder<T>> m_206058_(TagKey<T> tag) {
        return tags.get(tag).stream().<Holder<T>>map(value -> () -> value).toList();
    }
}
