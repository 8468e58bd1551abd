// Stands in for Minecraft's resource id.
package net.minecraft.util;

public class ResourceLocation {
    private final String id;

    public ResourceLocation(String id) {
        this.id = id;
    }

    public String toString() {
        return id;
    }
}
