// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, Double> baseValues;

    public AttributeMap(Map<Attribute, Double> baseValues) { this.baseValues = baseValues; }

    public double m_22181_(Attribute attribute) { return m_22185_(attribute); }

    public double m_22185_(Attribute attribute) { return baseValues.getOrDefault(attribute, 0.0); }
}
