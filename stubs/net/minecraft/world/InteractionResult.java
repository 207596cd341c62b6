// Stand-in for Minecraft's InteractionResult: the outcomes a use can have here.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS
}
