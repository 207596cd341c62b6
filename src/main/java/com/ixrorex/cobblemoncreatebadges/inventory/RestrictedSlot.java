/*
 * Inventory slot that accepts only stacks of one configured item and holds at most a single item
 * at a time.
 */
package com.ixrorex.cobblemoncreatebadges.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class RestrictedSlot extends Slot {
    private final Item allowedItem;

    public RestrictedSlot(Container container, int index, int x, int y, Item allowedItem) {
        super(container, index, x, y);
        this.allowedItem = allowedItem;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return stack.is(allowedItem);
    }

    @Override
    public int getMaxStackSize() {
        // Caps the slot at one item regardless of the item's own stack limit.
        return 1;
    }
}
