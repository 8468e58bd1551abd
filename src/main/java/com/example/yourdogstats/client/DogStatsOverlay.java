/*
 * Draws a translucent stats panel to the right of screen centre for a wolf that the client's
 * current hit result points at, provided the wolf passes func_70909_n. onRenderOverlay runs on
 * each post-render pass of the ALL element. It picks the target, updates the fade state, then
 * calls renderDogStats with the current wolf or the last one remembered. The fields currentAlpha,
 * lastWolfSeenTime and lastWolf carry that state across frames, so one long-lived instance must
 * receive the events. renderDogStats derives labels and colours from the health fraction through
 * the small helpers and stacks rows downward from the panel top.
 */
package com.example.yourdogstats.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Displays a simple dog stats overlay when looking at tamed wolves.
 */
public class DogStatsOverlay extends AbstractGui {

    /**
     * Opacity from 0 to 1 that scales every colour drawn; it rises by 0.1 per targeted frame and
     * is otherwise recomputed from elapsed time.
     */
    private float currentAlpha = 0f;
    /**
     * Starting at 0 makes the elapsed time huge, so alpha stays 0 until a wolf is first seen.
     */
    private long lastWolfSeenTime = 0;
    /**
     * May be null before the first target; renderDogStats returns on low alpha before reading it,
     * and alpha is 0 in that case.
     */
    private WolfEntity lastWolf;
    private static final long FADE_DURATION_MS = 300;
    /**
     * The panel stays at full opacity this long after losing the target and then fades over
     * FADE_DURATION_MS, so it is gone 800 ms after the last sighting.
     */
    private static final long LINGER_DURATION_MS = 500;

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Other element types are skipped so the panel draws once per frame.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;

        // Check what we're looking at
        RayTraceResult hitResult = mc.field_71476_x;
        WolfEntity targetWolf = null;

        if (hitResult != null && hitResult.func_216346_c() == RayTraceResult.Type.ENTITY) {
            EntityRayTraceResult entityHit = (EntityRayTraceResult) hitResult;
            Entity entity = entityHit.func_216348_a();

            if (entity instanceof WolfEntity) {
                WolfEntity wolf = (WolfEntity) entity;
                if (wolf.func_70909_n()) {
                    targetWolf = wolf;
                }
            }
        }

        long currentTime = System.currentTimeMillis();

        if (targetWolf != null) {
            // We're looking at a tamed wolf
            lastWolfSeenTime = currentTime;
            lastWolf = targetWolf;
            // Each frame in view adds 0.1, so full opacity takes ten frames from 0.
            currentAlpha = Math.min(1.0f, currentAlpha + 0.1f);
            renderDogStats(event.getMatrixStack(), mc, targetWolf);
        } else {
            // No wolf in view - fade out
            long timeSinceWolfSeen = currentTime - lastWolfSeenTime;

            if (timeSinceWolfSeen < LINGER_DURATION_MS + FADE_DURATION_MS) {
                // Calculate fade alpha
                float fadeProgress = 1.0f;
                if (timeSinceWolfSeen > LINGER_DURATION_MS) {
                    // At 650 ms since last seen, progress is 1 - (650 - 500) / 300 = 0.5; before
                    // 500 ms it is 1.0 whatever alpha was when the target was lost.
                    fadeProgress = 1.0f - ((float)(timeSinceWolfSeen - LINGER_DURATION_MS) / FADE_DURATION_MS);
                }
                currentAlpha = Math.max(0, fadeProgress);
            } else {
                currentAlpha = 0;
            }
            // Drawn with the remembered wolf so the fade still shows its last stats.
            renderDogStats(event.getMatrixStack(), mc, lastWolf);
        }
    }

    private void renderDogStats(MatrixStack matrixStack, Minecraft mc, WolfEntity wolf) {
        FontRenderer font = mc.field_71466_p;
        int screenWidth = mc.func_228018_at_().func_198107_o();
        int screenHeight = mc.func_228018_at_().func_198087_p();

        // Panel dimensions
        int panelWidth = 180;
        int panelHeight = 110;
        int panelX = screenWidth / 2 + 20;
        // Left edge sits 20 px right of centre, and the top sits 55 px above centre to centre the
        // 110 px height.
        int panelY = screenHeight / 2 - panelHeight / 2;

        int alpha = (int)(currentAlpha * 255);
        // alpha <= 5 means currentAlpha below about 0.024; returning here also keeps a null
        // lastWolf from being read.
        if (alpha <= 5) return;
        alpha = Math.min(255, alpha);

        // Get wolf data
        String ownerName = getOwnerName(wolf);
        float health = wolf.func_110143_aJ();
        float maxHealth = wolf.func_110138_aP();
        // Health fraction that drives hunger, mood and their colours; hunger is derived from
        // health, not from a separate stat.
        float healthPercent = health / maxHealth;

        String hungerStatus = getHungerStatus(healthPercent);
        int hungerColor = getHungerColor(healthPercent);

        String mood = getMood(wolf, healthPercent);
        int moodColor = getMoodColor(wolf, healthPercent);
        String moodEmoji = getMoodEmoji(wolf, healthPercent);

        boolean isSitting = wolf.func_233685_eM_();
        String sittingText = isSitting ? "Sitting" : "Following";
        int sittingColor = isSitting ? 0xFFAA00 : 0x55FF55;

        // Wolf color from collar
        int collarColor = wolf.func_175546_cu().getColorValue();

        // Background
        int bgColor = (int)(currentAlpha * 180) << 24;
        // Background is black with top byte alpha*180, e.g. 0xB4000000 at full opacity; the border
        // uses the collar colour at up to 100 of 255 alpha.
        int borderColor = colorWithAlpha(collarColor, (int)(currentAlpha * 100));

        // Draw background with colored border
        func_238467_a_(matrixStack, panelX - 2, panelY - 2, panelX + panelWidth + 2, panelY + panelHeight + 2, borderColor);
        // The border is filled first, 2 px larger on each side, and the background covers its
        // middle, leaving a 2 px frame.
        func_238467_a_(matrixStack, panelX, panelY, panelX + panelWidth, panelY + panelHeight, bgColor);

        int y = panelY + 6;

        // Title
        String title = "Dog Stats";
        drawCenteredStringWithShadow(matrixStack, font, title, panelX + panelWidth / 2, y, colorWithAlpha(0xFF5555, alpha));
        y += 14;

        // Separator line
        func_238467_a_(matrixStack, panelX + 5, y, panelX + panelWidth - 5, y + 1, colorWithAlpha(0x666666, alpha));
        y += 6;

        // Owner
        func_238476_c_(matrixStack, font, "Owner: " + ownerName, panelX + 6, y, colorWithAlpha(0xFFAA00, alpha));
        y += 12;

        // Health with mini hearts display
        func_238476_c_(matrixStack, font, "Health:", panelX + 6, y, colorWithAlpha(0xFF5555, alpha));

        // Draw mini hearts
        int heartsX = panelX + 50;
        // Two HP per heart, rounded up: maxHealth 20 gives 10 hearts, and 21 gives 11, which wraps
        // onto a second row.
        int maxHearts = (int) Math.ceil(maxHealth / 2.0);

        // Render hearts using the heart texture
        RenderSystem.pushMatrix();
        RenderSystem.enableBlend();
        // Texture draws take no colour argument, so the fade comes from the global colour with
        // blending on; the disable and pop below undo it.
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, currentAlpha);

        // Heart texture coordinates (from the GUI icons texture)
        // Heart container: 16, 0, Full heart: 52, 0, Half heart: 61, 0
        mc.func_110434_K().func_110577_a(AbstractGui.field_230665_h_);

        for (int i = 0; i < maxHearts; i++) {
            int row = i / 10;
            int col = i % 10;
            int hX = heartsX + col * 8;
            // Ten hearts per row, 8 px apart, with rows 9 px apart.
            int hY = y + row * 9 - 1;

            // Draw empty heart container
            func_238474_b_(matrixStack, hX, hY, 16, 0, 9, 9);

            // Draw filled portion
            float heartValue = (i + 1) * 2; // Each heart = 2 HP
            // With health 7, hearts valued 2, 4 and 6 are full, the one valued 8 is half since 7 >
            // 6, and the rest show only the container.
            if (health >= heartValue) {
                // Full heart
                func_238474_b_(matrixStack, hX, hY, 52, 0, 9, 9);
            } else if (health > heartValue - 2) {
                // Half heart
                func_238474_b_(matrixStack, hX, hY, 61, 0, 9, 9);
            }
        }

        RenderSystem.disableBlend();
        RenderSystem.popMatrix();

        int rows = (maxHearts + 9) / 10;
        // Rows are rounded up, so one row advances 13 px; the 12 px minimum keeps spacing when
        // there are no hearts.
        y += Math.max(12, rows * 9 + 4);

        // Hunger status
        func_238476_c_(matrixStack, font, "Hunger: " + hungerStatus, panelX + 6, y, colorWithAlpha(hungerColor, alpha));
        y += 12;

        // Mood with emoji
        func_238476_c_(matrixStack, font, "Mood: " + moodEmoji + " " + mood, panelX + 6, y, colorWithAlpha(moodColor, alpha));
        y += 12;

        // Sitting status
        func_238476_c_(matrixStack, font, "Status: " + sittingText, panelX + 6, y, colorWithAlpha(sittingColor, alpha));
        y += 12;

        // Age
        String ageText = wolf.func_70631_g_() ? "Puppy" : "Adult";
        int ageColor = wolf.func_70631_g_() ? 0xFFCC00 : 0xAABBCC;
        func_238476_c_(matrixStack, font, "Age: " + ageText, panelX + 6, y, colorWithAlpha(ageColor, alpha));
    }

    private String getOwnerName(WolfEntity wolf) {
        // Falls back to "Unknown" when func_70902_q gives null; otherwise it returns the string of
        // its func_200200_C_ result.
        if (wolf.func_70902_q() != null) {
            return wolf.func_70902_q().func_200200_C_().getString();
        }
        return "Unknown";
    }

    private String getHungerStatus(float healthPercent) {
        // Checked top down: 0.9 and above is Full, 0.6 up to 0.9 is Satisfied, 0.3 up to 0.6 is
        // Hungry.
        if (healthPercent >= 0.9f) return "Full";
        if (healthPercent >= 0.6f) return "Satisfied";
        if (healthPercent >= 0.3f) return "Hungry";
        return "Starving!";
    }

    private int getHungerColor(float healthPercent) {
        // Hungry and Starving! both fall through to red.
        if (healthPercent >= 0.9f) return 0x55FF55;
        if (healthPercent >= 0.6f) return 0xFFFF55;
        return 0xFF5555;
    }

    private String getMood(WolfEntity wolf, float healthPercent) {
        // The func_233678_J__ check wins over everything; the sitting check affects only the text,
        // so a sitting wolf at 0.8 or more shows ":) Relaxed" in green.
        if (wolf.func_233678_J__()) return "Angry!";
        if (wolf.func_233685_eM_()) return "Relaxed";
        if (healthPercent >= 0.8f) return "Happy";
        return "Neutral";
    }

    private int getMoodColor(WolfEntity wolf, float healthPercent) {
        if (wolf.func_233678_J__()) return 0xFF5555;
        if (healthPercent >= 0.8f) return 0x55FF55;
        return 0xAAAAAA;
    }

    private String getMoodEmoji(WolfEntity wolf, float healthPercent) {
        if (wolf.func_233678_J__()) return ">:(";
        if (healthPercent >= 0.8f) return ":)";
        return ":|";
    }

    private int getHealthBarColor(float percent) {
        if (percent >= 0.7f) return 0x55FF55;
        if (percent >= 0.3f) return 0xFFFF55;
        return 0xFF5555;
    }

    private int colorWithAlpha(int rgb, int alpha) {
        // Alpha goes in the top byte and the low 24 bits keep RGB: (0xFF5555, 128) gives
        // 0x80FF5555; callers keep alpha within 0-255.
        return (alpha << 24) | (rgb & 0x00FFFFFF);
    }

    private void drawCenteredStringWithShadow(MatrixStack matrixStack, FontRenderer font, String text, int x, int y, int color) {
        // Passes every argument unchanged to the inherited func_238471_a_.
        func_238471_a_(matrixStack, font, text, x, y, color);
    }
}
