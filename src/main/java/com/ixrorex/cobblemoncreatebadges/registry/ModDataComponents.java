/*
 * Registers the item data component, id badge_case_contents, that stores a badge case's contents
 * on its item stack.
 */
package com.ixrorex.cobblemoncreatebadges.registry;

import com.ixrorex.cobblemoncreatebadges.CobblemonCreateBadges;
import com.ixrorex.cobblemoncreatebadges.item.BadgeCaseContents;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    public static final DeferredRegister.DataComponents DATA_COMPONENTS =
        DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, CobblemonCreateBadges.MOD_ID);

    /**
     * The persistent codec saves the contents with the stack and the stream codec sends them to
     * clients, so both must match BadgeCaseContents.
     */
    public static final Supplier<DataComponentType<BadgeCaseContents>> BADGE_CASE_CONTENTS =
        DATA_COMPONENTS.registerComponentType("badge_case_contents", builder -> builder
            .persistent(BadgeCaseContents.CODEC)
            .networkSynchronized(BadgeCaseContents.STREAM_CODEC));
}
