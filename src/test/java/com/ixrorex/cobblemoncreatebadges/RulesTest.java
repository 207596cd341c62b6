/*
 * Tests the rules the case's features rest on, using players built and cases opened through
 * Loaded. A case slot takes only one of its own badge, the open case stays locked in its hotbar
 * slot and the menu turns invalid once the case leaves that slot. Shift-clicks and badge_in are
 * checked for clicks that fill no case slot, and stored contents are fitted to the case's size.
 * The screen tests render through the factory Host collected and read the recording GuiGraphics
 * for portrait positions and the fade-in.
 */
package com.ixrorex.cobblemoncreatebadges;

import static com.ixrorex.cobblemoncreatebadges.Loaded.item;
import static com.ixrorex.cobblemoncreatebadges.Loaded.open;
import static com.ixrorex.cobblemoncreatebadges.Loaded.player;
import static com.ixrorex.cobblemoncreatebadges.Loaded.sounds;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixrorex.cobblemoncreatebadges.data.BadgeCaseDefinitions;
import com.ixrorex.cobblemoncreatebadges.inventory.BadgeCaseMenu;
import com.ixrorex.cobblemoncreatebadges.item.BadgeCaseContents;
import com.ixrorex.cobblemoncreatebadges.registry.ModDataComponents;

import host.Host;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** The rules that the mod's features rest on. */
class RulesTest {
    /** Loads the mod before any test runs. */
    private static final Host HOST = Loaded.HOST;

    /**
     * Index of hotbar slot 0 in a Kanto menu, after its 9 case slots and the 27 main inventory
     * slots; a generation with another slot count shifts it.
     */
    private static final int HOTBAR = 9 + 27;

    @Test
    void caseSlotsTakeOnlyOneOfTheirOwnBadgeAndTheOpenCaseStaysPut() {
        // The case sits in hotbar slot 0 and the three badges fill hotbar slots 1 to 3, one per
        // slot.
        ServerPlayer player = player("kanto", 0, "kanto_cascade_badge", "kanto_boulder_badge", "kanto_boulder_badge");
        BadgeCaseMenu menu = open(player);
        menu.clicked(HOTBAR + 1, 0, ClickType.PICKUP, player);
        // Dropping the Cascade Badge on slot 0, the Boulder Badge's slot, is refused: the slot
        // stays empty and the badge stays on the cursor.
        menu.clicked(0, 0, ClickType.PICKUP, player);
        assertTrue(menu.slots.get(0).getItem().isEmpty());
        assertTrue(menu.getCarried().is(item("kanto_cascade_badge")));
        // Puts the Cascade Badge back in hotbar slot 1 so the cursor is empty for the next steps.
        menu.clicked(HOTBAR + 1, 0, ClickType.PICKUP, player);

        menu.clicked(HOTBAR + 2, 0, ClickType.PICKUP, player);
        menu.clicked(0, 0, ClickType.PICKUP, player);
        menu.clicked(HOTBAR + 3, 0, ClickType.PICKUP, player);
        // A second Boulder Badge clicked onto the filled slot 0 is not added: the slot keeps a
        // count of 1 and the other badge stays carried.
        menu.clicked(0, 0, ClickType.PICKUP, player);
        assertEquals(1, menu.slots.get(0).getItem().getCount());
        assertEquals(1, menu.getCarried().getCount());

        // Hotbar slot 0 holds the open case, so its slot refuses pickup; the next hotbar slot
        // allows it.
        assertFalse(menu.slots.get(HOTBAR).mayPickup(player));
        assertTrue(menu.slots.get(HOTBAR + 1).mayPickup(player));

        // A number-key swap moves the case out of its slot: the server must close the menu.
        assertTrue(menu.stillValid(player));
        // The case stays in the inventory, now at slot 5, so stillValid turns false because of
        // where the case is, not because the player lost it.
        player.getInventory().setItem(5, player.getInventory().getItem(0));
        player.getInventory().setItem(0, ItemStack.EMPTY);
        assertFalse(menu.stillValid(player));
    }

    @Test
    void shiftClickLeavesAnotherGenerationsBadgeWhereItIs() {
        ServerPlayer player = player("kanto", 0, "johto_zephyr_badge");
        BadgeCaseMenu menu = open(player);
        // The Zephyr Badge has no slot in a Kanto case, so the shift-click leaves it in hotbar
        // slot 1 and all nine case slots empty.
        menu.clicked(HOTBAR + 1, 0, ClickType.QUICK_MOVE, player);
        assertTrue(menu.slots.get(HOTBAR + 1).getItem().is(item("johto_zephyr_badge")));
        for (int i = 0; i < 9; i++) assertTrue(menu.slots.get(i).getItem().isEmpty());
    }

    @Test
    void badgeInPlaysOnlyForAClickThatFillsACaseSlot() {
        ServerPlayer player = player("kanto", 0, "johto_zephyr_badge");
        BadgeCaseMenu menu = open(player);
        // Drains the open sound so only the clicks below are checked.
        sounds(player.level());
        menu.clicked(HOTBAR + 1, 0, ClickType.QUICK_MOVE, player);
        menu.clicked(HOTBAR + 1, 0, ClickType.PICKUP, player);
        // The failed shift-click, the pickup and the drop on hotbar slot 2 each leave the case
        // slots unchanged, and none plays badge_in.
        menu.clicked(HOTBAR + 2, 0, ClickType.PICKUP, player);
        assertEquals(List.of(), sounds(player.level()));
    }

    @Test
    void storedContentsAreCutOrPaddedToTheCase() {
        ItemStack boulder = new ItemStack(item("kanto_boulder_badge"));
        NonNullList<ItemStack> longer = NonNullList.withSize(12, boulder);
        NonNullList<ItemStack> shorter = NonNullList.withSize(2, boulder);
        // Twelve stored entries are cut to the case's nine slots, and two are padded with empty
        // stacks up to nine.
        for (NonNullList<ItemStack> stored : List.of(longer, shorter)) {
            ServerPlayer player = player("kanto", 0);
            player.getInventory().getItem(0).set(ModDataComponents.BADGE_CASE_CONTENTS.get(), new BadgeCaseContents(stored));
            BadgeCaseMenu menu = open(player);
            // Slot 1 is the Cascade Badge's slot, yet the stored Boulder Badge shows there, so
            // stored stacks are placed by index without the slot's badge rule.
            assertTrue(menu.slots.get(1).getItem().is(item("kanto_boulder_badge")));
            // Slot 8 is filled only from the twelve-entry list; the two-entry list ends at index
            // 1, so slot 8 gets padding.
            assertEquals(stored == longer, menu.slots.get(8).hasItem());
        }
    }

    private static AbstractContainerScreen<BadgeCaseMenu> screen(ServerPlayer player) {
        // Opens the player's case and builds its screen from the factory Host collected; the title
        // adds a text draw but no blit.
        return HOST.screens.createScreen(open(player), player.getInventory(), Component.literal("case"));
    }

    private static GuiGraphics render(AbstractContainerScreen<?> screen) {
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        return graphics;
    }

    @Test
    void alolaAndGalarPortraitsFollowTheirOwnLayouts() {
        List<GuiGraphics.Blit> alola = render(screen(player("alola", 0))).blits;
        // Blit 0 is the background; Alola's five portraits follow at x 14 to 146, 33 pixels apart.
        assertEquals(List.of(14, 47, 80, 113, 146), alola.subList(1, alola.size()).stream().map(GuiGraphics.Blit::x).toList());

        List<GuiGraphics.Blit> galar = render(screen(player("galar", 0))).blits.subList(1, 11);
        // Galar's ten portraits sit in a top row at y 15 and a bottom row at y 47, in this drawing
        // order; the top ones are 33 pixels tall and the bottom ones 34.
        assertEquals(List.of(15, 15, 15, 47, 15, 15, 15, 47, 47, 47), galar.stream().map(GuiGraphics.Blit::y).toList());
        assertEquals(List.of(33, 33, 33, 34, 33, 33, 33, 34, 34, 34), galar.stream().map(GuiGraphics.Blit::height).toList());
        // The background plus ten portraits are all that is blitted for an empty Galar case.
        assertEquals(11, render(screen(player("galar", 0))).blits.size());
    }

    @Test
    void aSlotEmptiedAndFilledAgainFadesInAgain() throws InterruptedException {
        ServerPlayer player = player("kanto", 0);
        AbstractContainerScreen<BadgeCaseMenu> screen = screen(player);
        BadgeCaseMenu menu = (BadgeCaseMenu) player.containerMenu;
        ItemStack badge = new ItemStack(item("kanto_boulder_badge"));
        menu.slots.get(0).set(badge);
        // Right after slot 0 fills, the badge is drawn from u 6, and 600 ms later from u 23, so
        // the source offset moves with the time since the slot filled.
        assertEquals(6f, render(screen).blits.get(1).u());
        Thread.sleep(600);
        assertEquals(23f, render(screen).blits.get(1).u());
        menu.slots.get(0).set(ItemStack.EMPTY);
        // Renders once with the slot empty so the screen sees the gap; refilling then starts the
        // fade again from u 6.
        render(screen);
        menu.slots.get(0).set(badge);
        assertEquals(6f, render(screen).blits.get(1).u());
    }

    @Test
    void unknownBadgeHasNoTrainer() {
        // A badge of another generation gives no trainer from the Kanto definition.
        assertNull(BadgeCaseDefinitions.BY_GENERATION.get("kanto").trainerForBadge("johto_zephyr_badge"));
    }
}
