package com.ixrorex.cobblemoncreatebadges.inventory;

import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** Extra menu data for a badge case: the generation id and the inventory slot the case was opened from. */
public record BadgeCaseData(String generationId, int sourceSlotIndex) {
    /**
     * Wire order is generation id, then slot index. Encoding and decoding both follow this order.
     */
    public static final class_9139<class_9129, BadgeCaseData> STREAM_CODEC =
            class_9139.method_56435(
                    class_9135.field_48554, BadgeCaseData::generationId,
                    class_9135.field_48550, BadgeCaseData::sourceSlotIndex,
                    BadgeCaseData::new
            );
}
