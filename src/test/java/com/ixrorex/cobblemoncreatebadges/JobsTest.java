/*
 * Runs one test per feature of the mod against the classes as Host loaded them, through Loaded's
 * static HOST, so registration happens once for the whole run. Each test builds a fresh server
 * player with Loaded.player, which puts a generation's case in the selected hotbar slot and adds
 * the named badges after it. It opens the case with Loaded.open and drains the sounds played so
 * far with Loaded.sounds. Menu slot indices follow one layout: the case's own slots first, then 27
 * main inventory slots, then the nine hotbar slots. Hotbar slot k of a Kanto menu is therefore 9 +
 * 27 + k.
 */
package com.ixrorex.cobblemoncreatebadges;

import static com.ixrorex.cobblemoncreatebadges.Loaded.item;
import static com.ixrorex.cobblemoncreatebadges.Loaded.open;
import static com.ixrorex.cobblemoncreatebadges.Loaded.player;
import static com.ixrorex.cobblemoncreatebadges.Loaded.sounds;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrorex.cobblemoncreatebadges.client.BadgeCaseScreen;
import com.ixrorex.cobblemoncreatebadges.data.BadgeCaseDefinition;
import com.ixrorex.cobblemoncreatebadges.data.BadgeCaseDefinitions;
import com.ixrorex.cobblemoncreatebadges.inventory.BadgeCaseMenu;
import com.ixrorex.cobblemoncreatebadges.item.BadgeCaseContents;
import com.ixrorex.cobblemoncreatebadges.registry.ModCreativeModeTabs;
import com.ixrorex.cobblemoncreatebadges.registry.ModDataComponents;
import com.ixrorex.cobblemoncreatebadges.registry.ModItems;
import com.ixrorex.cobblemoncreatebadges.registry.ModMenuTypes;
import com.ixrorex.cobblemoncreatebadges.registry.ModSounds;

import host.Host;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

/** One test for each feature of the mod, through the mod as the host loads it. */
class JobsTest {
    /** Loads the mod before any test runs. */
    private static final Host HOST = Loaded.HOST;

    @Test
    void loadBindsEveryRegisteredEntry() {
        // 88 counts badge, trophy and case items together, since trophies are looked up in
        // BADGE_ITEMS; the creative tab test below expects the same number of entries.
        assertEquals(88, ModItems.BADGE_ITEMS.size() + ModItems.CASE_ITEMS.size());
        // Each holder is read after Host posted RegisterEvent, so this checks that the event bound
        // every one of them.
        ModItems.BADGE_ITEMS.values().forEach(holder -> assertNotNull(holder.get()));
        ModItems.CASE_ITEMS.values().forEach(holder -> assertNotNull(holder.get()));
        assertNotNull(ModMenuTypes.BADGE_CASE_MENU.get());
        assertNotNull(ModDataComponents.BADGE_CASE_CONTENTS.get());
        // getResourceAsStream gives null when sounds.json is not on the test classpath, and the
        // reader then throws, failing the test before any assertion runs.
        JsonObject soundsJson = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/assets/cobblemoncreatebadges/sounds.json"))).getAsJsonObject();
        for (var sound : List.of(ModSounds.BADGE_IN, ModSounds.BADGEBOX_OPEN, ModSounds.BADGEBOX_CLOSE)) {
            // Each of the three sound events must have its path as a top-level key of sounds.json,
            // so a registered sound cannot lack its definition.
            assertTrue(soundsJson.has(sound.get().location().getPath()));
        }
    }

    @Test
    void clientSetupBindsTheCaseScreen() {
        ServerPlayer player = player("kanto", 0);
        // The screen comes from the factory that the mod's client subscriber registered on the
        // RegisterMenuScreensEvent Host posted; the empty title plays no part in the type check.
        assertInstanceOf(BadgeCaseScreen.class, HOST.screens.createScreen(open(player), player.getInventory(), Component.literal("")));
    }

    @Test
    void creativeTabListsEachCaseWithItsBadgesAndTrophy() {
        var tab = ModCreativeModeTabs.BADGES_TAB.get();
        assertEquals("Badges", tab.getDisplayName().getString());
        // The icon is the Kanto case, which is also the first display entry.
        assertEquals("Kanto Badge Case", tab.getIconItem().getHoverName().getString());
        List<String> names = tab.getDisplayItems().stream().map(stack -> stack.getHoverName().getString()).toList();
        assertEquals(88, names.size());
        // A name starting with "item." is an untranslated key, so this catches a missing name for
        // any of the 88 entries.
        assertTrue(names.stream().noneMatch(name -> name.startsWith("item.")));
        assertEquals(List.of("Kanto Badge Case", "Boulder Badge"), names.subList(0, 2));
        // Kanto takes indices 0 to 9: its case, eight badges at 1 to 8 and its trophy at 9.
        // Johto's case therefore opens the next block at 10.
        assertEquals(List.of("Kanto Champion Trophy", "Johto Badge Case"), names.subList(9, 11));
    }

    private static Component tooltip(String id) {
        List<Component> lines = new ArrayList<>();
        // Returns the first line the item adds to an empty list; an item that adds none makes
        // get(0) throw.
        item(id).appendHoverText(new ItemStack(item(id)), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines.get(0);
    }

    @Test
    void tooltipsNameTheTrainerInTheTrainersColour() {
        Component badge = tooltip("kanto_boulder_badge");
        assertEquals("Defeat Brock to earn this badge.", badge.getString());
        // The colour 0xB8A038 is checked on the line's first appended part, not on the line
        // itself, so the trainer text must be a separate styled sibling.
        assertEquals(0xB8A038, badge.getSiblings().get(0).getStyle().color());
        assertEquals("Defeat the Champion Leader Blue and claim this trophy.", tooltip("kanto_champion_trophy").getString());
        assertEquals("Defeat Professor Kukui and become Alola's first-ever Champion.",
                tooltip("alola_champion_trophy").getString());
    }

    @Test
    void theCaseOpensFromTheMainHandOnTheServerOnly() {
        ServerPlayer player = player("johto", 3);
        Item caseItem = ModItems.CASE_ITEMS.get("johto").get();
        // The off hand gives PASS and opens nothing, so only a main-hand use opens the case.
        assertEquals(InteractionResult.PASS, caseItem.use(player.level(), player, InteractionHand.OFF_HAND).result());
        assertNull(player.containerMenu);
        // On the server the main hand gives CONSUME, opens a BadgeCaseMenu titled with the case's
        // name and plays badgebox_open exactly once.
        assertEquals(InteractionResult.CONSUME, caseItem.use(player.level(), player, InteractionHand.MAIN_HAND).result());
        assertInstanceOf(BadgeCaseMenu.class, player.containerMenu);
        assertEquals("Johto Badge Case", player.lastOpenScreen.title().getString());
        assertEquals(List.of("badgebox_open"), sounds(player.level()));

        // Level(true) is a client-side level: the same use gives SUCCESS there but opens no menu,
        // so the menu is opened only on the server.
        Player client = new Player(new Level(true), 0, 64, 0);
        client.getInventory().setItem(0, new ItemStack(caseItem));
        assertEquals(InteractionResult.SUCCESS, caseItem.use(client.level(), client, InteractionHand.MAIN_HAND).result());
        assertNull(client.containerMenu);
    }

    @Test
    void theClientBuildsTheMenuFromTheOpeningDataAndDrawsIt() {
        for (BadgeCaseDefinition definition : BadgeCaseDefinitions.ALL) {
            String generation = definition.generationId();
            ServerPlayer player = player(generation, 4);
            open(player);
            ServerPlayer.OpenScreen open = player.lastOpenScreen;
            Player client = new Player(new Level(true), 0, 64, 0);
            // Rebuilds the menu as a client would, from the menu type's factory and the bytes the
            // server wrote as opening data; the generation must survive that trip for every
            // definition.
            BadgeCaseMenu menu = (BadgeCaseMenu) open.menuType().create(open.containerId(), client.getInventory(),
                    new RegistryFriendlyByteBuf(open.extraData()));
            assertEquals(generation, menu.getDefinition().generationId());
            // Index totalSlots + 27 + 4 is hotbar slot 4, where player(generation, 4) put the
            // case, so the client copy must lock the open case too.
            assertFalse(menu.slots.get(definition.totalSlots() + 27 + 4).mayPickup(client));

            GuiGraphics graphics = new GuiGraphics();
            HOST.screens.createScreen(menu, client.getInventory(), open.title()).render(graphics, 0, 0, 0);
            // The first blit is the generation's case texture and the second its gray variant; the
            // recording GuiGraphics throws if either file is absent from the classpath.
            assertEquals("textures/gui/badge_case_" + generation + ".png", graphics.blits.get(0).texture().getPath());
            assertEquals("textures/gui/badge_case_" + generation + "_gray.png", graphics.blits.get(1).texture().getPath());
            String title = definition.displayName();
            // The title is centred in 176 pixels at 6 pixels a character: "Kanto Badge Case" has
            // 16 characters, so 96 pixels, and x is (176 - 96) / 2 = 40, drawn white at y 4.
            assertEquals(new GuiGraphics.Text(title, (176 - title.length() * 6) / 2, 4, 0xFFFFFF), graphics.texts.get(0));
        }
    }

    @Test
    void badgesGoIntoTheirOwnSlotAndBackToTheHotbar() {
        // Inventory.add fills the free slots after the case, so the Cascade Badge lands in hotbar
        // slot 1 and the Boulder Badge in hotbar slot 2.
        ServerPlayer player = player("kanto", 0, "kanto_cascade_badge", "kanto_boulder_badge");
        BadgeCaseMenu menu = open(player);
        // Drains badgebox_open so the list checked below holds only what the clicks played.
        sounds(player.level());
        menu.clicked(9 + 27 + 2, 0, ClickType.PICKUP, player);
        // Dropping the carried Boulder Badge on case slot 0, its own slot in the Kanto case, fills
        // it and plays badge_in.
        menu.clicked(0, 0, ClickType.PICKUP, player);
        assertTrue(menu.slots.get(0).getItem().is(item("kanto_boulder_badge")));
        assertEquals(List.of("badge_in"), sounds(player.level()));

        // Shift-clicking the Cascade Badge from hotbar slot 1 sends it straight to case slot 1,
        // its own slot.
        menu.clicked(9 + 27 + 1, 0, ClickType.QUICK_MOVE, player);
        assertTrue(menu.slots.get(1).getItem().is(item("kanto_cascade_badge")));
        menu.clicked(1, 0, ClickType.QUICK_MOVE, player);
        assertTrue(menu.slots.get(1).getItem().isEmpty());
        // Shift-clicking it back puts it in inventory slot 8 although hotbar slots 1 and 2 are
        // free, so the move back fills the hotbar from its end.
        assertTrue(player.getInventory().getItem(8).is(item("kanto_cascade_badge")));
    }

    @Test
    void contentsAreKeptOnTheCaseStack() {
        // The Thunder Badge, Kanto's third, lands in hotbar slot 1 and is shift-clicked into case
        // slot 2.
        ServerPlayer player = player("kanto", 0, "kanto_thunder_badge");
        // Keeps the very stack in the player's hand, so the assertion below reads the component
        // written onto that stack.
        ItemStack caseStack = player.getInventory().getItem(0);
        BadgeCaseMenu menu = open(player);
        menu.clicked(9 + 27 + 1, 0, ClickType.QUICK_MOVE, player);
        // The component is read only after broadcastChanges, the call the game makes after
        // handling a click.
        menu.broadcastChanges();
        var type = ModDataComponents.BADGE_CASE_CONTENTS.get();
        assertTrue(caseStack.get(type).items().get(2).is(item("kanto_thunder_badge")));
        sounds(player.level());
        // Closing plays badgebox_close; opening again then rebuilds the slots from the stack's
        // component.
        menu.removed(player);
        assertEquals(List.of("badgebox_close"), sounds(player.level()));
        assertTrue(open(player).slots.get(2).getItem().is(item("kanto_thunder_badge")));

        // The JSON codec used for saving and the byte stream codec used for syncing must give
        // equal contents.
        BadgeCaseContents saved = type.codec().decode(type.codec().encode(caseStack.get(type)));
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        type.streamCodec().encode(buffer, caseStack.get(type));
        BadgeCaseContents sent = type.streamCodec().decode(new RegistryFriendlyByteBuf(buffer.toByteArray()));
        assertEquals(saved, sent);
        for (BadgeCaseContents contents : List.of(saved, sent)) {
            // The list keeps all nine positions, with empty stacks where no badge sits, so each
            // badge's index stays its slot index.
            assertEquals(9, contents.items().size());
            assertTrue(contents.items().get(0).isEmpty());
            assertTrue(contents.items().get(2).is(item("kanto_thunder_badge")));
        }
    }
}
