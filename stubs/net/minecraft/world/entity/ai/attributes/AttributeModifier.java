// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;

public record AttributeModifier(double amount) {
    public double m_22218_() { return amount; }
}
