/*
 * Client-only mod bus listener that binds the badge case menu type to BadgeCaseScreen when screens
 * are registered, so opening that menu on the client shows this screen.
 */
package com.ixrorex.cobblemoncreatebadges.client;

import com.ixrorex.cobblemoncreatebadges.CobblemonCreateBadges;
import com.ixrorex.cobblemoncreatebadges.registry.ModMenuTypes;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = CobblemonCreateBadges.MOD_ID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientSetup {
    @SubscribeEvent
    static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenuTypes.BADGE_CASE_MENU.get(), BadgeCaseScreen::new);
    }
}
