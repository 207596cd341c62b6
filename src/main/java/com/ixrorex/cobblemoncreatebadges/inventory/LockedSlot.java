/*
 * Inventory slot whose contents no player can pick up, while placing items and all other behaviour
 * stay as inherited from Slot.
 */
package com.ixrorex.cobblemoncreatebadges.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

public class LockedSlot extends Slot {
    public LockedSlot(Container container, int index, int x, int y) {
        super(container, index, x, y);
    }

    @Override
    public boolean mayPickup(Player player) {
        return false;
    }
}
