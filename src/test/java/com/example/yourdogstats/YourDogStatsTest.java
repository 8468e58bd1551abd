/*
 * Checks the mod's wiring. Before the client setup event is posted on the mod bus, a frame on a
 * tamed wolf draws nothing, and after it the Dog Stats panel appears. It also checks that the mod
 * id in the @Mod annotation and in mods.toml agree.
 */
package com.example.yourdogstats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.yourdogstats.client.DogStatsOverlayTest;
import java.util.Scanner;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;

class YourDogStatsTest {
    @Test
    void clientSetupRegistersTheOverlay() {
        DogStatsOverlayTest.enterWorld();
        WolfEntity wolf = DogStatsOverlayTest.wolf(20, 20);
        new YourDogStats();
        assertEquals("", DogStatsOverlayTest.frame(wolf));
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        assertTrue(DogStatsOverlayTest.frame(wolf).contains("Dog Stats"));
    }

    @Test
    void modIdIsTheSameEverywhere() {
        assertEquals(YourDogStats.MOD_ID, YourDogStats.class.getAnnotation(Mod.class).value());
        // \\A matches only at the start of input, so next() reads the whole file as one token.
        String toml = new Scanner(YourDogStats.class.getResourceAsStream("/META-INF/mods.toml"), "UTF-8").useDelimiter("\\A").next();
        assertTrue(toml.contains("modId=\"" + YourDogStats.MOD_ID + "\""), toml);
    }
}
