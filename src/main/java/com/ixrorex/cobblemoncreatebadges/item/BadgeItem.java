/*
 * Gives a badge or trophy item a tooltip naming its trainer in that trainer's colour. Badges get a
 * fixed sentence, while trophies get a prefix and a suffix that fall back to defaults when none
 * are given.
 */
package com.ixrorex.cobblemoncreatebadges.item;

import com.ixrorex.cobblemoncreatebadges.data.TrainerInfo;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class BadgeItem extends Item {
    /**
     * With the defaults, a trophy for a trainer named X reads "Defeat the Champion Leader X and
     * claim this trophy."; the trailing and leading spaces supply the gaps around the name.
     */
    private static final String DEFAULT_TROPHY_PREFIX = "Defeat the Champion Leader ";
    private static final String DEFAULT_TROPHY_SUFFIX = " and claim this trophy.";

    private final TrainerInfo trainer;
    private final boolean isTrophy;
    private final String trophyTooltipPrefix;
    private final String trophyTooltipSuffix;

    public BadgeItem(Properties properties, TrainerInfo trainer, boolean isTrophy) {
        // Null prefix and suffix make appendHoverText use the default text.
        this(properties, trainer, isTrophy, null, null);
    }

    public BadgeItem(Properties properties, TrainerInfo trainer, boolean isTrophy,
                     String trophyTooltipPrefix, String trophyTooltipSuffix) {
        super(properties);
        this.trainer = trainer;
        this.isTrophy = isTrophy;
        this.trophyTooltipPrefix = trophyTooltipPrefix;
        this.trophyTooltipSuffix = trophyTooltipSuffix;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);

        // The name is built once and coloured with trainer.color(); the text around it stays
        // white.
        MutableComponent trainerName = Component.literal(trainer.name())
                .withStyle(style -> style.withColor(trainer.color()));

        if (isTrophy) {
            // Prefix and suffix fall back separately, so one custom part can be paired with the
            // other default.
            String prefix = trophyTooltipPrefix != null ? trophyTooltipPrefix : DEFAULT_TROPHY_PREFIX;
            String suffix = trophyTooltipSuffix != null ? trophyTooltipSuffix : DEFAULT_TROPHY_SUFFIX;
            tooltipComponents.add(
                    Component.literal(prefix).withStyle(ChatFormatting.WHITE)
                            .append(trainerName)
                            .append(Component.literal(suffix).withStyle(ChatFormatting.WHITE))
            );
        } else {
            // Badges always use this fixed sentence; the custom prefix and suffix apply only to
            // trophies.
            tooltipComponents.add(
                    Component.literal("Defeat ").withStyle(ChatFormatting.WHITE)
                            .append(trainerName)
                            .append(Component.literal(" to earn this badge.").withStyle(ChatFormatting.WHITE))
            );
        }
    }
}
