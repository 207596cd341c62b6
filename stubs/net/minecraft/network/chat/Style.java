// Stand-in for Minecraft's Style: only a text colour (0xRRGGBB, null for none).
package net.minecraft.network.chat;

public record Style(Integer color) {
    public static final Style EMPTY = new Style(null);

    public Style withColor(int rgb) {
        return new Style(rgb);
    }
}
