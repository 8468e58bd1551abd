// Stands in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Entity field_71439_g;
    public Object field_71441_e;
    public RayTraceResult field_71476_x;
    public final FontRenderer field_71466_p = new FontRenderer();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /**
     * Each call builds a new window, whereas Minecraft returns its single window.
     */
    public MainWindow func_228018_at_() {
        return new MainWindow();
    }

    public TextureManager func_110434_K() {
        return new TextureManager();
    }
}
