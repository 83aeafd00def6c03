// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;

public class AttributeModifier {
    private final double amount;

    public AttributeModifier(double amount) { this.amount = amount; }

    public double m_22218_() { return amount; }

    public String toString() { return "AttributeModifier{amount=" + amount + "}"; }
}
