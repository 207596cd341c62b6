/*
 * Registers the menu type that opens a badge case.
 */
package com.ixrorex.cobblemoncreatebadges.registry;

import com.ixrorex.cobblemoncreatebadges.CobblemonCreateBadges;
import com.ixrorex.cobblemoncreatebadges.inventory.BadgeCaseMenu;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
        DeferredRegister.create(Registries.MENU, CobblemonCreateBadges.MOD_ID);

    /**
     * IMenuTypeExtension.create passes a network buffer to the factory, so BadgeCaseMenu needs a
     * constructor taking a window id, the player inventory and that buffer.
     */
    public static final Supplier<MenuType<BadgeCaseMenu>> BADGE_CASE_MENU =
        MENU_TYPES.register("badge_case_menu", () -> IMenuTypeExtension.create(BadgeCaseMenu::new));
}
