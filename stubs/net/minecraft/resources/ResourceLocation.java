// Stand-in for the game.
package net.minecraft.resources;

public class ResourceLocation {
    private final String id;

    public ResourceLocation(String namespace, String path) { this.id = namespace + ":" + path; }

    public String toString() { return id; }

    public boolean equals(Object other) { return other instanceof ResourceLocation location && location.id.equals(id); }

    public int hashCode() { return id.hashCode(); }
}
