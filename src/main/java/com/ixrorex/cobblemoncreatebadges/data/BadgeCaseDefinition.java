/*
 * Immutable description of one region's badge case, with its slot layout derived from the badge
 * count.
 */
package com.ixrorex.cobblemoncreatebadges.data;

import java.util.List;

public record BadgeCaseDefinition(
        String generationId,
        String caseItemId,
        List<String> badgeItemIds,
        List<TrainerInfo> badgeTrainers,
        String trophyItemId,
        TrainerInfo trophyTrainer,
        String displayName,
        String trophyTooltipPrefix,
        String trophyTooltipSuffix
) {
    /**
     * One slot per badge plus one for the trophy, e.g. 8 badges give 9 slots.
     */
    public int totalSlots() {
        return badgeItemIds.size() + 1;
    }

    /**
     * The trophy comes right after the badges, e.g. index 8 when there are 8 badges.
     */
    public int trophySlotIndex() {
        return badgeItemIds.size();
    }

    /**
     * Matches by position, so badgeTrainers must follow badgeItemIds order; an unknown id gives
     * null.
     */
    public TrainerInfo trainerForBadge(String badgeItemId) {
        int index = badgeItemIds.indexOf(badgeItemId);
        return index >= 0 ? badgeTrainers.get(index) : null;
    }
}
