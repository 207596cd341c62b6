package com.ixrorex.cobblemoncreatebadges.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;

/**
 * Slot that refuses removal for every player; the check never looks at who is asking.
 */
public class LockedSlot extends class_1735 {
    public LockedSlot(class_1263 container, int index, int x, int y) {
        super(container, index, x, y);
    }

    @Override
    public boolean method_7674(class_1657 player) {
        return false;
    }
}
