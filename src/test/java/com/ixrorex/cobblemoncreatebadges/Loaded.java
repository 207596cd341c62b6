package com.ixrorex.cobblemoncreatebadges;

import com.ixrorex.cobblemoncreatebadges.inventory.BadgeCaseMenu;
import com.ixrorex.cobblemoncreatebadges.registry.ModItems;

import host.Host;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The mod loaded once for all tests, as NeoForge loads it, and a server player holding a case. */
final class Loaded {
    static final Host HOST;

    static {
        try {
            HOST = new Host(CobblemonCreateBadges.class);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static Item item(String id) {
        return ModItems.BADGE_ITEMS.get(id).get();
    }

    /** A server player with the generation's case in the selected hotbar slot and the given items after it. */
    static ServerPlayer player(String generation, int selected, String... itemIds) {
        ServerPlayer player = new ServerPlayer(new Level(false), 0, 64, 0);
        player.getInventory().selected = selected;
        player.getInventory().setItem(selected, new ItemStack(ModItems.CASE_ITEMS.get(generation).get()));
        for (String id : itemIds) player.getInventory().add(new ItemStack(item(id)));
        return player;
    }

    static BadgeCaseMenu open(ServerPlayer player) {
        player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
        return (BadgeCaseMenu) player.containerMenu;
    }

    /** The paths of the sounds played since the last call. */
    static List<String> sounds(Level level) {
        List<String> played = level.playedSounds.stream().map(s -> s.location().getPath()).toList();
        level.playedSounds.clear();
        return played;
    }
}
