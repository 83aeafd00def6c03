// Stand-in for the game.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag extends ArrayList<Object> {
    public ListTag(Object... values) { super(List.of(values)); }

    /**
     * Out-of-range indexes throw here; the game's list returns an empty string.
     */
    public String m_128778_(int index) { return get(index) instanceof String s ? s : ""; }
}
