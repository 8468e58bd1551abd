// Stands in for Minecraft's texture manager: binding is added to the draw log.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation texture) {
        RenderSystem.DRAWN.add("bind " + texture);
    }
}
