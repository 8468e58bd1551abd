// Stands in for a Minecraft entity: only its name.
package net.minecraft.entity;

import net.minecraft.util.text.ITextComponent;

public class Entity {
    private final String name;

    public Entity(String name) {
        this.name = name;
    }

    public ITextComponent func_200200_C_() {
        return () -> name;
    }
}
