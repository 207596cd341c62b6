/*
 * Pairs a trainer's display name with a packed 0xRRGGBB color.
 */
package com.ixrorex.cobblemoncreatebadges.data;

public record TrainerInfo(String name, int color) {}
