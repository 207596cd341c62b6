/*
 * Client-side setup that links the badge case menu type to BadgeCaseScreen, so opening that menu
 * on the client shows that screen.
 */
package com.ixrorex.cobblemoncreatebadges.client;

import com.ixrorex.cobblemoncreatebadges.registry.ModMenuTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.screens.MenuScreens;

@Environment(EnvType.CLIENT)
public class CobblemonCreateBadgesClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Each badge case menu opened on the client gets its screen from the BadgeCaseScreen
        // constructor reference.
        MenuScreens.register(ModMenuTypes.BADGE_CASE_MENU.get(), BadgeCaseScreen::new);
    }
}
