// Stands in for the Forge client: loads the mod and prints each frame's draw log.
package launcher;

import com.example.yourdogstats.YourDogStats;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ClientLauncher {
    public static void main(String[] args) throws InterruptedException {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        Map<String, String> options = new HashMap<>();
        for (String arg : args) {
            String[] pair = arg.split("=", 2);
            options.put(pair[0], pair.length > 1 ? pair[1] : "true");
        }

        new YourDogStats();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());

        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = new Entity("Player");
        mc.field_71441_e = new Object();
        WolfEntity wolf = new WolfEntity();
        wolf.tamed = Boolean.parseBoolean(options.getOrDefault("tame", "true"));
        wolf.health = Float.parseFloat(options.getOrDefault("health", "20"));
        wolf.maxHealth = Float.parseFloat(options.getOrDefault("max", "20"));
        wolf.sitting = Boolean.parseBoolean(options.get("sitting"));
        wolf.angry = Boolean.parseBoolean(options.get("angry"));
        wolf.baby = Boolean.parseBoolean(options.get("baby"));
        wolf.owner = options.containsKey("owner") ? new Entity(options.get("owner")) : null;
        wolf.collar = DyeColor.valueOf(options.getOrDefault("collar", "RED"));
        RayTraceResult nothing = new RayTraceResult(RayTraceResult.Type.MISS);
        RayTraceResult target = "none".equals(options.get("look")) ? nothing : new EntityRayTraceResult(wolf);

        int frames = Integer.parseInt(options.getOrDefault("frames", "10"));
        mc.field_71476_x = target;
        for (int frame = 1; frame <= frames; frame++) {
            render(frame);
        }
        if (options.containsKey("away")) {
            long back = System.currentTimeMillis() + Long.parseLong(options.get("away"));
            mc.field_71476_x = nothing;
            while (System.currentTimeMillis() < back) {
                render(++frames);
                Thread.sleep(100);
            }
            mc.field_71476_x = target;
            render(++frames);
        }
    }

    private static void render(int frame) {
        RenderSystem.DRAWN.clear();
        for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
            // Posts only Post events, for two element types; the Forge client also posts a Pre
            // event before each element, so Pre listeners never run here.
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), type));
        }
        System.out.println("frame " + frame);
        RenderSystem.DRAWN.forEach(System.out::println);
    }
}
