package com.ixrorex.cobblemoncreatebadges.client;

import com.ixrorex.cobblemoncreatebadges.registry.ModMenuTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class CobblemonCreateBadgesClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Binds the badge case menu type to BadgeCaseScreen on the client.
        class_3929.method_17542(ModMenuTypes.BADGE_CASE_MENU, BadgeCaseScreen::new);
    }
}
