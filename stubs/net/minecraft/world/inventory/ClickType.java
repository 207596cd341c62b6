// Stand-in for Minecraft's ClickType: the clicks the host makes.
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP, QUICK_MOVE
}
