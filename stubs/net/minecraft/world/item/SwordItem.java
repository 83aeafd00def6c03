// Stand-in for the game.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(int maxDamage, double attackDamage, double attackSpeed) { super(maxDamage, attackDamage, attackSpeed); }
}
