package com.ixrorex.cobblemoncreatebadges.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * Accepts only stacks of allowedItem, and holds at most one of them.
 */
public class RestrictedSlot extends class_1735 {
    private final class_1792 allowedItem;

    public RestrictedSlot(class_1263 container, int index, int x, int y, class_1792 allowedItem) {
        super(container, index, x, y);
        this.allowedItem = allowedItem;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return stack.method_31574(allowedItem);
    }

    /**
     * Capped at 1 whatever the stack itself would allow.
     */
    @Override
    public int method_7675() {
        return 1;
    }
}
