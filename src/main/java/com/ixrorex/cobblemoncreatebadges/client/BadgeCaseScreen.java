/*
 * Client screen for the badge case menu. It draws the region's case texture, then covers each
 * empty portrait with the matching patch of a gray texture. Once a badge lands in a slot, that
 * patch fades out over an eased 550 ms. The constructor picks the texture paths and a portrait
 * position table from the definition's generationId. renderBg keeps per-slot fill state across
 * frames to time each fade.
 */
package com.ixrorex.cobblemoncreatebadges.client;

import com.ixrorex.cobblemoncreatebadges.CobblemonCreateBadges;
import com.ixrorex.cobblemoncreatebadges.inventory.BadgeCaseMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class BadgeCaseScreen extends AbstractContainerScreen<BadgeCaseMenu> {

    /**
     * X offsets of each portrait inside the 176-wide background, indexed by slot: nine entries for
     * eight badges plus the trophy, while the Alola table has five for four seals plus the trophy.
     */
    private static final int[] STANDARD_PORTRAIT_X = {6, 23, 40, 57, 80, 97, 114, 131, 154};
    private static final int[] ALOLA_PORTRAIT_X = {14, 47, 80, 113, 146};
    private static final int PORTRAIT_Y = 15;
    private static final int PORTRAIT_WIDTH = 16;
    private static final int PORTRAIT_HEIGHT = 35;

    /**
     * Galar portraits sit in two rows, so this layout also needs a Y and a height per slot; entry
     * i of all three tables belongs to slot i.
     */
    private static final int[] GALAR_PORTRAIT_X = {6, 24, 42, 15, 118, 136, 154, 145, 33, 127};
    private static final int[] GALAR_PORTRAIT_Y = {15, 15, 15, 47, 15, 15, 15, 47, 47, 47};
    private static final int[] GALAR_PORTRAIT_HEIGHT = {33, 33, 33, 34, 33, 33, 33, 34, 34, 34};

    private static final int REVEAL_DURATION_MS = 550;

    private final ResourceLocation texture;
    private final ResourceLocation textureGray;
    /**
     * Start time in milliseconds of each slot's fade, or null when the slot is empty.
     */
    private final Long[] revealStart;
    /**
     * Fill state seen on the previous frame; since it starts all false, badges already in the case
     * also fade in on the first frame after opening.
     */
    private final boolean[] wasFilled;

    private final int[] portraitX;
    private final int[] portraitY;
    private final int[] portraitHeight;

    public BadgeCaseScreen(BadgeCaseMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.imageWidth = 176;
        this.imageHeight = 171;
        this.inventoryLabelY = 79;

        String generationId = menu.getDefinition().generationId();
        this.texture = ResourceLocation.fromNamespaceAndPath(
                CobblemonCreateBadges.MOD_ID,
                "textures/gui/badge_case_" + generationId + ".png");
        this.textureGray = ResourceLocation.fromNamespaceAndPath(
                CobblemonCreateBadges.MOD_ID,
                "textures/gui/badge_case_" + generationId + "_gray.png");

        if ("galar".equals(generationId)) {
            this.portraitX = GALAR_PORTRAIT_X;
            this.portraitY = GALAR_PORTRAIT_Y;
            this.portraitHeight = GALAR_PORTRAIT_HEIGHT;
        } else if ("alola".equals(generationId)) {
            this.portraitX = ALOLA_PORTRAIT_X;
            // Null Y and height tables make renderBg fall back to PORTRAIT_Y and PORTRAIT_HEIGHT
            // for every slot.
            this.portraitY = null;
            this.portraitHeight = null;
        } else {
            this.portraitX = STANDARD_PORTRAIT_X;
            this.portraitY = null;
            this.portraitHeight = null;
        }

        int totalSlots = menu.getDefinition().totalSlots();
        this.revealStart = new Long[totalSlots];
        this.wasFilled = new boolean[totalSlots];
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        graphics.blit(texture, x, y, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);

        int totalSlots = menu.getDefinition().totalSlots();
        long now = System.currentTimeMillis();

        for (int i = 0; i < totalSlots; i++) {
            // Slots without an entry in the position table get no overlay.
            if (i >= portraitX.length) break;

            Slot slot = menu.slots.get(i);
            boolean filled = slot.hasItem();

            if (filled && !wasFilled[i] && revealStart[i] == null) {
                revealStart[i] = now;
            }
            // Clearing the start on removal makes a badge put back later replay the fade from
            // zero.
            if (!filled) {
                revealStart[i] = null;
            }
            wasFilled[i] = filled;

            // The gray portrait overlay fades out once a slot gets filled
            float progress = filled ? computeProgress(revealStart[i], now) : 0f;
            // Example: 275 ms after filling, progress is 0.5 and easeOutCubic gives 0.875, so the
            // gray patch is drawn at alpha 0.125; from 550 ms on alpha is 0 and the slot is
            // skipped.
            float grayAlpha = 1f - easeOutCubic(progress);
            if (grayAlpha <= 0.001f) continue;

            int portY = portraitY != null ? portraitY[i] : PORTRAIT_Y;
            int portH = portraitHeight != null ? portraitHeight[i] : PORTRAIT_HEIGHT;

            int px = x + portraitX[i];
            int py = y + portY;
            RenderSystem.enableBlend();
            RenderSystem.setShaderColor(1f, 1f, 1f, grayAlpha);
            // Source coordinates equal the destination offsets, so the gray texture has to share
            // the base texture's 176x171 layout.
            graphics.blit(textureGray, px, py,
                    portraitX[i], portY, PORTRAIT_WIDTH, portH,
                    imageWidth, imageHeight);
            // Restores full opacity so later drawing in this frame is not faded.
            RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        }
    }

    private static float computeProgress(Long start, long now) {
        if (start == null) return 0f;
        // Clamped at 1 so time past the duration keeps the overlay hidden.
        return Math.min(1f, (now - start) / (float) REVEAL_DURATION_MS);
    }

    private static float easeOutCubic(float t) {
        float f = t - 1f;
        return f * f * f + 1f;
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        int titleWidth = this.font.width(this.title);
        // Centers the title horizontally; this override draws nothing else.
        int titleX = (this.imageWidth - titleWidth) / 2;
        graphics.drawString(this.font, this.title, titleX, 4, 0xFFFFFF, true);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        // Called after super.render so item tooltips appear above the case.
        this.renderTooltip(graphics, mouseX, mouseY);
    }
}
