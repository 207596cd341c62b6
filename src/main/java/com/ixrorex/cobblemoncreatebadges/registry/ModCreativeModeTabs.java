/*
 * Registers one creative-mode tab listing every badge case, badge and trophy item that ModItems
 * builds, grouped per case definition. The icon and contents suppliers run only when the game
 * builds the tab, after the deferred items exist.
 */
package com.ixrorex.cobblemoncreatebadges.registry;

import com.ixrorex.cobblemoncreatebadges.CobblemonCreateBadges;
import com.ixrorex.cobblemoncreatebadges.data.BadgeCaseDefinition;
import com.ixrorex.cobblemoncreatebadges.data.BadgeCaseDefinitions;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, CobblemonCreateBadges.MOD_ID);

    /**
     * The icon looks up the case keyed "kanto", so a definition with that generation id must exist
     * or the map returns null.
     */
    public static final Supplier<CreativeModeTab> BADGES_TAB =
        CREATIVE_MODE_TABS.register("badges_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.cobblemoncreatebadges.badges_tab"))
            .icon(() -> new ItemStack(ModItems.CASE_ITEMS.get("kanto").get()))
            .displayItems((params, output) -> {
                // Items follow definition order; each group shows the case, then its badges in
                // listed order, then its trophy.
                for (BadgeCaseDefinition def : BadgeCaseDefinitions.ALL) {
                    output.accept(ModItems.CASE_ITEMS.get(def.generationId()).get());
                    for (String badgeId : def.badgeItemIds()) {
                        output.accept(ModItems.BADGE_ITEMS.get(badgeId).get());
                    }
                    output.accept(ModItems.BADGE_ITEMS.get(def.trophyItemId()).get());
                }
            })
            .build());
}
