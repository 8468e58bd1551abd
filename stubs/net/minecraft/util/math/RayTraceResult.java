// Stands in for what the crosshair rests on.
package net.minecraft.util.math;

public class RayTraceResult {
    private final Type type;

    public RayTraceResult(Type type) {
        this.type = type;
    }

    public Type func_216346_c() {
        return type;
    }

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
