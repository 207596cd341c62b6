// Stand-in for Minecraft's ResourceKey: a typed id.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
