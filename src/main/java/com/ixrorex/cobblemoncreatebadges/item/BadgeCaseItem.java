/*
 * Item that, when a player uses it with the main hand, opens a badge case menu on the server and
 * plays an opening sound. The server builds the menu from the held stack, the item's definition
 * and the selected hotbar index. It sends the definition's generation id and that index to the
 * client through BadgeCaseData's stream codec.
 */
package com.ixrorex.cobblemoncreatebadges.item;

import com.ixrorex.cobblemoncreatebadges.data.BadgeCaseDefinition;
import com.ixrorex.cobblemoncreatebadges.inventory.BadgeCaseData;
import com.ixrorex.cobblemoncreatebadges.inventory.BadgeCaseMenu;
import com.ixrorex.cobblemoncreatebadges.registry.ModSounds;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BadgeCaseItem extends Item {
    private final BadgeCaseDefinition definition;

    public BadgeCaseItem(Item.Properties properties, BadgeCaseDefinition definition) {
        super(properties);
        this.definition = definition;
    }

    public BadgeCaseDefinition getDefinition() {
        return definition;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Off-hand use passes, so the slot index recorded below always refers to the stack
        // actually being used.
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResultHolder.pass(player.getItemInHand(hand));
        }

        ItemStack stack = player.getItemInHand(hand);

        // Opening the menu and playing the sound happen only on the server; the client only
        // reports success.
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer) {
            // The selected hotbar slot is the main-hand slot, so it identifies where this case
            // stack sits in the inventory.
            int sourceSlotIndex = serverPlayer.getInventory().selected;
            serverPlayer.openMenu(new MenuProvider() {
                @Override
                public Component getDisplayName() {
                    return stack.getHoverName();
                }

                @Override
                public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player p) {
                    return new BadgeCaseMenu(containerId, inventory, stack, definition, sourceSlotIndex);
                }
            }, buf -> BadgeCaseData.STREAM_CODEC.encode(buf, new BadgeCaseData(definition.generationId(), sourceSlotIndex)));

            level.playSound(null, player.getX(), player.getY(), player.getZ(), ModSounds.BADGEBOX_OPEN.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
        }

        // Returns the unchanged stack on both sides; sidedSuccess picks the client or server form
        // of success from the side flag.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}
