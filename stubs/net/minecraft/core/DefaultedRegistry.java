// Stand-in for the game.
package net.minecraft.core;

public class DefaultedRegistry<T> extends Registry<T> {}
