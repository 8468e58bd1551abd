// Stands in for Minecraft's dye colours: a few, with their RGB.
package net.minecraft.item;

public enum DyeColor {
    WHITE(0xF9FFFE), RED(0xB02E26), BLUE(0x3C44AA);

    private final int colorValue;

    DyeColor(int colorValue) {
        this.colorValue = colorValue;
    }

    public int getColorValue() {
        return colorValue;
    }
}
