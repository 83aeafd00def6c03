// Stand-in for the game.
package net.minecraft.world.item;

public class DiggerItem extends Item {
    public DiggerItem(int maxDamage, double attackDamage, double attackSpeed) { super(maxDamage, attackDamage, attackSpeed); }
}
