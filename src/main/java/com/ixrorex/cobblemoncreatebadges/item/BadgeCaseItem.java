package com.ixrorex.cobblemoncreatebadges.item;

import com.ixrorex.cobblemoncreatebadges.data.BadgeCaseDefinition;
import com.ixrorex.cobblemoncreatebadges.inventory.BadgeCaseData;
import com.ixrorex.cobblemoncreatebadges.inventory.BadgeCaseMenu;
import com.ixrorex.cobblemoncreatebadges.registry.ModSounds;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public class BadgeCaseItem extends class_1792 {
    private final BadgeCaseDefinition definition;

    public BadgeCaseItem(class_1792.class_1793 properties, BadgeCaseDefinition definition) {
        super(properties);
        this.definition = definition;
    }

    public BadgeCaseDefinition getDefinition() {
        return definition;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // Only the main hand opens the case. Any other hand gets its stack back unchanged, and no
        // screen opens.
        if (hand != class_1268.field_5808) {
            return class_1271.method_22430(player.method_5998(hand));
        }

        class_1799 stack = player.method_5998(hand);

        // The menu and the sound are set up only on the server, for a server player. The client
        // only gets the result below.
        if (!level.field_9236 && player instanceof class_3222 serverPlayer) {
            // Captured once, before the screen opens. The client data and the menu then name the
            // same inventory slot, even if the selection changes afterwards.
            int sourceSlotIndex = serverPlayer.method_31548().field_7545;
            serverPlayer.method_17355(new ExtendedScreenHandlerFactory<BadgeCaseData>() {
                @Override
                public BadgeCaseData getScreenOpeningData(class_3222 p) {
                    return new BadgeCaseData(definition.generationId(), sourceSlotIndex);
                }

                @Override
                public class_2561 method_5476() {
                    // The screen title follows the held stack's name.
                    return stack.method_7964();
                }

                @Override
                public class_1703 createMenu(int containerId, class_1661 inventory, class_1657 p) {
                    return new BadgeCaseMenu(containerId, inventory, stack, definition, sourceSlotIndex);
                }
            });

            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), ModSounds.BADGEBOX_OPEN, class_3419.field_15248, 1.0f, 1.0f);
        }

        // The level's client flag is passed through, so each side returns the same held stack.
        return class_1271.method_29237(stack, level.field_9236);
    }
}
