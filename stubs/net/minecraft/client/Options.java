// Stand-in for the game.
package net.minecraft.client;

public class Options {
    public boolean f_92125_;
}
