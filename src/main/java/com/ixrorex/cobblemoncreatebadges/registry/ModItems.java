/*
 * Builds every badge, trophy and case item from BadgeCaseDefinitions.ALL at class load and keeps
 * their deferred handles in two maps that the creative tab reads. Badges and trophies share one
 * map keyed by item id; cases are keyed by generation id, not by their registered case item id.
 */
package com.ixrorex.cobblemoncreatebadges.registry;

import com.ixrorex.cobblemoncreatebadges.CobblemonCreateBadges;
import com.ixrorex.cobblemoncreatebadges.data.BadgeCaseDefinition;
import com.ixrorex.cobblemoncreatebadges.data.BadgeCaseDefinitions;
import com.ixrorex.cobblemoncreatebadges.data.TrainerInfo;
import com.ixrorex.cobblemoncreatebadges.item.BadgeCaseItem;
import com.ixrorex.cobblemoncreatebadges.item.BadgeItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS =
        DeferredRegister.createItems(CobblemonCreateBadges.MOD_ID);

    public static final Map<String, DeferredItem<Item>> BADGE_ITEMS = new HashMap<>();
    public static final Map<String, DeferredItem<BadgeCaseItem>> CASE_ITEMS = new HashMap<>();

    static {
        // ITEMS and both maps are declared above this block, so static initialisation order
        // guarantees they exist here.
        for (BadgeCaseDefinition def : BadgeCaseDefinitions.ALL) {
            for (String badgeId : def.badgeItemIds()) {
                // The trainer is resolved now, at class load, while the item is only constructed
                // when the registry later calls the supplier.
                TrainerInfo trainer = def.trainerForBadge(badgeId);
                BADGE_ITEMS.put(badgeId, ITEMS.register(badgeId,
                    () -> new BadgeItem(new Item.Properties().stacksTo(1), trainer, false)));
            }
            BADGE_ITEMS.put(def.trophyItemId(), ITEMS.register(def.trophyItemId(),
                () -> new BadgeItem(new Item.Properties().stacksTo(1),
                    def.trophyTrainer(), true, def.trophyTooltipPrefix(), def.trophyTooltipSuffix())));
            CASE_ITEMS.put(def.generationId(), ITEMS.register(def.caseItemId(),
                () -> new BadgeCaseItem(new Item.Properties().stacksTo(1), def)));
        }
    }
}
