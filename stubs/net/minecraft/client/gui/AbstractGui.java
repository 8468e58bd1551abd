// Stands in for Minecraft's GUI drawing: each call is added to the draw log.
package net.minecraft.client.gui;

import static com.mojang.blaze3d.systems.RenderSystem.DRAWN;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.util.ResourceLocation;

public abstract class AbstractGui {
    public static final ResourceLocation field_230665_h_ = new ResourceLocation("minecraft:textures/gui/icons.png");

    public static void func_238467_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int color) {
        DRAWN.add(String.format("fill %d,%d %d,%d #%08X", x1, y1, x2, y2, color));
    }

    public static void func_238476_c_(MatrixStack matrixStack, FontRenderer font, String text, int x, int y, int color) {
        DRAWN.add(String.format("text %d,%d #%08X %s", x, y, color, text));
    }

    /**
     * Logs the centre x as passed, whereas Minecraft starts drawing the text half its width to the
     * left.
     */
    public static void func_238471_a_(MatrixStack matrixStack, FontRenderer font, String text, int x, int y, int color) {
        DRAWN.add(String.format("centred %d,%d #%08X %s", x, y, color, text));
    }

    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) {
        DRAWN.add(String.format("blit %d,%d %d,%d %dx%d", x, y, u, v, width, height));
    }
}
