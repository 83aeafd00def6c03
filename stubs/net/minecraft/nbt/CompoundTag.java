// Stand-in for the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag extends HashMap<String, Object> {
    public CompoundTag(Map<String, ?> values) { super(values); }

    public boolean m_128471_(String key) { return get(key) instanceof Number n && n.doubleValue() != 0; }

    public boolean m_128425_(String key, int type) { return typeOf(get(key)) == type; }

    public ListTag m_128437_(String key, int type) {
        return get(key) instanceof ListTag list && list.stream().allMatch(value -> typeOf(value) == type) ? list : new ListTag();
    }

    public int m_128451_(String key) { return get(key) instanceof Number n ? n.intValue() : 0; }

    public Set<String> m_128431_() { return keySet(); }

    private static int typeOf(Object value) {
        return value instanceof String ? 8 : value instanceof ListTag ? 9 : value instanceof CompoundTag ? 10 : value instanceof Number ? 99 : 0;
    }
}
