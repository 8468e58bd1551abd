/*
 * Mod entry point that the loader creates from the annotation id, which matches MOD_ID. The
 * constructor hooks onClientSetup to the mod event bus. When client setup fires, a DogStatsOverlay
 * is registered on the global Forge bus so that its overlay handler runs every frame.
 */
package com.example.yourdogstats;

import com.example.yourdogstats.client.DogStatsOverlay;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("yourdogstats")
public class YourDogStats {
    public static final String MOD_ID = "yourdogstats";
    public static final Logger LOGGER = LogManager.getLogger();

    public YourDogStats() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::onClientSetup);
        MinecraftForge.EVENT_BUS.register(this);
        LOGGER.info("Your Dog Stats mod loaded!");
    }

    /**
     * Registration waits for client setup, an event fired only on clients, so the overlay exists
     * only where there is a screen to draw on.
     */
    private void onClientSetup(FMLClientSetupEvent event) {
        // Register client-side only overlay
        MinecraftForge.EVENT_BUS.register(new DogStatsOverlay());
        LOGGER.info("Your Dog Stats overlay registered!");
    }
}
