/*
 * Renders the mod's HUD overlay through the stubs and checks the draw log they record. startMod
 * builds the mod and posts client setup once, so the overlay listener sits on the game bus. Each
 * frame call then aims the crosshair, posts one overlay event and returns what was drawn. Fade and
 * linger state carries across frames and tests, so some tests render or wait first.
 */
package com.example.yourdogstats.client;

import static net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType.ALL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.yourdogstats.YourDogStats;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import java.util.Arrays;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class DogStatsOverlayTest {
    private static final RayTraceResult NOTHING = new RayTraceResult(RayTraceResult.Type.MISS);

    @BeforeAll
    static void startMod() {
        new YourDogStats();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        enterWorld();
    }

    public static void enterWorld() {
        Minecraft.func_71410_x().field_71439_g = new Entity("Player");
        Minecraft.func_71410_x().field_71441_e = new Object();
    }

    public static WolfEntity wolf(float health, float maxHealth) {
        WolfEntity wolf = new WolfEntity();
        wolf.tamed = true;
        wolf.health = health;
        wolf.maxHealth = maxHealth;
        return wolf;
    }

    public static String frame(RayTraceResult target, RenderGameOverlayEvent.ElementType type) {
        Minecraft.func_71410_x().field_71476_x = target;
        // DRAWN is static and shared, so it is cleared first; an empty result means nothing drew.
        RenderSystem.DRAWN.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), type));
        return String.join("\n", RenderSystem.DRAWN);
    }

    public static String frame(WolfEntity wolf) {
        return frame(new EntityRayTraceResult(wolf), ALL);
    }

    // The draw log with the alpha left out of each colour.
    private static String rgb(WolfEntity wolf) {
        // Colours are logged as %08X, so the two digits after '#' are alpha: #19FF5555 becomes
        // #FF5555.
        return frame(wolf).replaceAll("#..", "#");
    }

    private static void assertDrawn(String log, String... lines) {
        assertTrue(Arrays.asList(log.split("\n")).containsAll(Arrays.asList(lines)), log);
    }

    private static int count(String log, String part) {
        // Limit -1 keeps trailing empty pieces, so a match at the very end still counts: "a X"
        // split on "X" gives two pieces, one match.
        return log.split(part, -1).length - 1;
    }

    @Test
    void panelShowsTheWolfInView() {
        WolfEntity wolf = wolf(7, 20);
        wolf.owner = new Entity("Alex");
        // Health 7 of 20 draws three 52,0 hearts and one 61,0, which is the fourth heart, 8 px
        // right of the third at 299; the fill takes the collar's RGB.
        assertDrawn(rgb(wolf), "fill 231,63 415,177 #B02E26", "centred 323,71 #FF5555 Dog Stats",
                "text 239,91 #FFAA00 Owner: Alex", "blit 299,102 52,0 9x9", "blit 307,102 61,0 9x9",
                "text 239,116 #FF5555 Hunger: Hungry", "text 239,128 #AAAAAA Mood: :| Neutral",
                "text 239,140 #55FF55 Status: Following", "text 239,152 #AABBCC Age: Adult");
        wolf.owner = null;
        wolf.baby = true;
        assertDrawn(rgb(wolf), "text 239,91 #FFAA00 Owner: Unknown", "text 239,152 #FFCC00 Age: Puppy");
    }

    @Test
    void panelFadesInAndLingers() throws InterruptedException {
        WolfEntity wolf = wolf(20, 20);
        for (int i = 0; i < 10; i++) {
            frame(wolf);
        }
        // 300 ms away is within the linger: the panel still draws at full alpha with nothing in
        // view, and looking back keeps it there.
        Thread.sleep(300);
        assertDrawn(frame(NOTHING, ALL), "centred 323,71 #FFFF5555 Dog Stats");
        assertDrawn(frame(wolf), "centred 323,71 #FFFF5555 Dog Stats");
        // After 900 ms away the panel is gone; looking back restarts the fade at 0x19, and the
        // tenth frame reaches 0xFF.
        Thread.sleep(900);
        assertEquals("", frame(NOTHING, ALL));
        assertDrawn(frame(wolf), "centred 323,71 #19FF5555 Dog Stats");
        for (int i = 0; i < 8; i++) {
            frame(wolf);
        }
        assertDrawn(frame(wolf), "centred 323,71 #FFFF5555 Dog Stats");
    }

    @Test
    void hungerBandsStartAtTheirLowerBounds() {
        // Bands go by share of max health, lower bounds included: 0.9 Full, 0.6 Satisfied, 0.3
        // Hungry, and below that Starving.
        assertDrawn(rgb(wolf(18, 20)), "text 239,116 #55FF55 Hunger: Full");
        assertDrawn(rgb(wolf(12, 20)), "text 239,116 #FFFF55 Hunger: Satisfied");
        assertDrawn(rgb(wolf(6, 20)), "text 239,116 #FF5555 Hunger: Hungry");
        assertDrawn(rgb(wolf(5.9f, 20)), "text 239,116 #FF5555 Hunger: Starving!");
    }

    @Test
    void moodIsAngerThenSittingThenHealth() {
        WolfEntity wolf = wolf(16, 20);
        // The word is picked by anger, then sitting, then health; face and colour follow health
        // unless angry, so 15/20 shows :| even while Relaxed.
        assertDrawn(rgb(wolf), "text 239,128 #55FF55 Mood: :) Happy");
        wolf.sitting = true;
        assertDrawn(rgb(wolf), "text 239,128 #55FF55 Mood: :) Relaxed", "text 239,140 #FFAA00 Status: Sitting");
        wolf.health = 15;
        assertDrawn(rgb(wolf), "text 239,128 #AAAAAA Mood: :| Relaxed");
        wolf.angry = true;
        assertDrawn(rgb(wolf), "text 239,128 #FF5555 Mood: >:( Angry!");
    }

    @Test
    void heartsAtEvenHealthAreFullOrEmptyTenToARow() {
        String log = rgb(wolf(6, 21));
        // Max 21 rounds up to 11 slots of 16,0, so the eleventh wraps one 9 px row down to 283,111
        // and Hunger moves to 125; 6/21 is under 0.3, so Starving.
        assertEquals(11, count(log, " 16,0 "));
        assertEquals(3, count(log, " 52,0 "));
        assertEquals(0, count(log, " 61,0 "));
        assertDrawn(log, "blit 299,102 52,0 9x9", "blit 283,111 16,0 9x9", "text 239,125 #FF5555 Hunger: Starving!");
    }

    @Test
    void drawsNothingWithoutATamedWolfInViewOnAll() throws InterruptedException {
        // Lets a panel lingering from an earlier test go, or the empty checks below would see it.
        Thread.sleep(800);
        WolfEntity wolf = wolf(20, 20);
        RayTraceResult onWolf = new EntityRayTraceResult(wolf);
        assertEquals("", frame(onWolf, RenderGameOverlayEvent.ElementType.HEALTH));
        assertEquals("", frame(NOTHING, ALL));
        // A null field_71441_e or field_71439_g stops drawing; enterWorld restores both before
        // each next case.
        Minecraft.func_71410_x().field_71441_e = null;
        assertEquals("", frame(wolf));
        enterWorld();
        Minecraft.func_71410_x().field_71439_g = null;
        assertEquals("", frame(wolf));
        enterWorld();
        wolf.tamed = false;
        assertEquals("", frame(wolf));
    }
}
