/*
 * Mod entry point: the loader constructs it with the mod event bus, and the constructor attaches
 * the item, data component, menu type, creative tab and sound registers to that bus so their
 * entries get registered.
 */
package com.ixrorex.cobblemoncreatebadges;

import com.ixrorex.cobblemoncreatebadges.registry.ModCreativeModeTabs;
import com.ixrorex.cobblemoncreatebadges.registry.ModDataComponents;
import com.ixrorex.cobblemoncreatebadges.registry.ModItems;
import com.ixrorex.cobblemoncreatebadges.registry.ModMenuTypes;
import com.ixrorex.cobblemoncreatebadges.registry.ModSounds;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(CobblemonCreateBadges.MOD_ID)
public class CobblemonCreateBadges {
    public static final String MOD_ID = "cobblemoncreatebadges";

    public CobblemonCreateBadges(IEventBus modEventBus) {
        ModItems.ITEMS.register(modEventBus);
        ModDataComponents.DATA_COMPONENTS.register(modEventBus);
        ModMenuTypes.MENU_TYPES.register(modEventBus);
        ModCreativeModeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
    }
}
