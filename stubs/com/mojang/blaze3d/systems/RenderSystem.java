// Stands in for Minecraft's render state: each call is added to the draw log DRAWN.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

public class RenderSystem {
    public static final List<String> DRAWN = new ArrayList<>();

    public static void pushMatrix() {
        DRAWN.add("pushMatrix");
    }

    public static void popMatrix() {
        DRAWN.add("popMatrix");
    }

    public static void enableBlend() {
        DRAWN.add("enableBlend");
    }

    public static void disableBlend() {
        DRAWN.add("disableBlend");
    }

    public static void color4f(float red, float green, float blue, float alpha) {
        DRAWN.add(String.format("color4f #%02X%02X%02X%02X", (int) (alpha * 255), (int) (red * 255), (int) (green * 255), (int) (blue * 255)));
    }
}
