package com.ixrorex.cobblemoncreatebadges.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/** Extra menu data for a badge case: the generation id and the inventory slot the case was opened from. */
public record BadgeCaseData(String generationId, int sourceSlotIndex) {
    /**
     * Wire order is generation id, then slot index. Encoding and decoding both follow this order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, BadgeCaseData> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.STRING_UTF8, BadgeCaseData::generationId,
                    ByteBufCodecs.VAR_INT, BadgeCaseData::sourceSlotIndex,
                    BadgeCaseData::new
            );
}
