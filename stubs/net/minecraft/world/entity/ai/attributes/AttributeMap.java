// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, Double> baseValues;
    private final Multimap<Attribute, AttributeModifier> heldModifiers;

    public AttributeMap(Map<Attribute, Double> baseValues, Multimap<Attribute, AttributeModifier> heldModifiers) {
        this.baseValues = baseValues;
        this.heldModifiers = heldModifiers;
    }

    /**
     * Every modifier is added flat here; the game also applies multiplying operations.
     */
    public double m_22181_(Attribute attribute) { return m_22185_(attribute) + heldModifiers.get(attribute).stream().mapToDouble(AttributeModifier::m_22218_).sum(); }

    public double m_22185_(Attribute attribute) { return baseValues.getOrDefault(attribute, 0.0); }
}
