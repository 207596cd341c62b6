// Stand-in for the game around the mod: one run that plays NeoForge's and a player's part through the mod's classes.
package host;

import com.google.gson.JsonElement;
import com.ixrorex.cobblemoncreatebadges.CobblemonCreateBadges;
import com.ixrorex.cobblemoncreatebadges.inventory.BadgeCaseMenu;
import com.ixrorex.cobblemoncreatebadges.item.BadgeCaseContents;
import com.ixrorex.cobblemoncreatebadges.item.BadgeCaseItem;
import com.ixrorex.cobblemoncreatebadges.registry.ModCreativeModeTabs;
import com.ixrorex.cobblemoncreatebadges.registry.ModDataComponents;
import com.ixrorex.cobblemoncreatebadges.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredItem;

public final class Example {
    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.out.println("Arguments: a generation id, then item ids");
            return;
        }
        // 1. Load, as NeoForge does.
        Host host = new Host(CobblemonCreateBadges.class);

        // 2. The creative tab.
        CreativeModeTab tab = ModCreativeModeTabs.BADGES_TAB.get();
        System.out.println("Creative tab: " + tab.getDisplayName().getString() + ", icon "
                + tab.getIconItem().getHoverName().getString() + ", " + tab.getDisplayItems().size() + " items");

        // 3. A server level and a player with the case in hotbar slot 0 and the given items.
        DeferredItem<BadgeCaseItem> caseItem = ModItems.CASE_ITEMS.get(args[0]);
        if (caseItem == null) {
            System.out.println("Unknown generation id: " + args[0]);
            return;
        }
        Level level = new Level(false);
        ServerPlayer player = new ServerPlayer(level, 0.5, 64, 0.5);
        Inventory inventory = player.getInventory();
        ItemStack caseStack = new ItemStack(caseItem.get());
        inventory.setItem(0, caseStack);
        List<Item> given = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            DeferredItem<Item> item = ModItems.BADGE_ITEMS.get(args[i]);
            if (item == null) {
                System.out.println("Unknown item id: " + args[i] + ", skipped");
                continue;
            }
            inventory.add(new ItemStack(item.get()));
            given.add(item.get());
        }

        // 4. Use the case with each hand.
        System.out.println("Use with the off hand: " + caseItem.get().use(level, player, InteractionHand.OFF_HAND).result()
                + ", menu open: " + (player.containerMenu != null));
        System.out.println("Use with the main hand: " + caseItem.get().use(level, player, InteractionHand.MAIN_HAND).result());
        BadgeCaseMenu menu = (BadgeCaseMenu) player.containerMenu;
        ServerPlayer.OpenScreen open = player.lastOpenScreen;
        System.out.println("Open menu: " + open.title().getString() + sounds(level));

        // 5. The client side, from the opening data and the screen binding.
        Player clientPlayer = new Player(new Level(true), 0.5, 64, 0.5);
        // The client menu is built directly from the opening data here, whereas the game sends
        // that data to the client in a network packet.
        BadgeCaseMenu clientMenu = (BadgeCaseMenu) open.menuType().create(open.containerId(),
                clientPlayer.getInventory(), new RegistryFriendlyByteBuf(open.extraData()));
        AbstractContainerScreen<BadgeCaseMenu> screen =
                host.screens.createScreen(clientMenu, clientPlayer.getInventory(), open.title());
        int locked = -1;
        for (int i = 0; i < 9; i++) {
            if (!slotOf(clientMenu, clientPlayer.getInventory(), i).mayPickup(clientPlayer)) locked = i;
        }
        System.out.println("Client menu: " + clientMenu.getDefinition().generationId() + ", locked hotbar slot " + locked
                + ", screen " + screen.getClass().getSimpleName());

        // 6. Shift-click each given item, then try to pick up the open case.
        int caseSlots = menu.getDefinition().totalSlots();
        for (Item item : given) {
            int from = 0;
            while (!inventory.getItem(from).is(item)) from++;
            menu.clicked(slotOf(menu, inventory, from).index, 0, ClickType.QUICK_MOVE, player);
            menu.broadcastChanges();
            int to = inventory.getItem(from).is(item) ? -1 : 0;
            while (to >= 0 && to < caseSlots && !menu.slots.get(to).getItem().is(item)) to++;
            System.out.println("Shift-click " + item + " from inventory slot " + from + ": "
                    + (to < 0 ? "stays" : to < caseSlots ? "into case slot " + to : "elsewhere") + sounds(level));
        }
        menu.clicked(slotOf(menu, inventory, inventory.selected).index, 0, ClickType.PICKUP, player);
        System.out.println("Pick up the open case from hotbar slot " + inventory.selected + ": "
                + (menu.getCarried().isEmpty() ? "refused, it stays" : "picked up " + menu.getCarried()));

        // 7. Sync the case slots to the client and render two frames 600 ms apart.
        for (int i = 0; i < caseSlots; i++) clientMenu.slots.get(i).set(menu.slots.get(i).getItem().copy());
        screen.init(427, 240);
        GuiGraphics first = new GuiGraphics();
        screen.render(first, 0, 0, 0f);
        Thread.sleep(600);
        GuiGraphics second = new GuiGraphics();
        screen.render(second, 0, 0, 0f);
        printFrame("Frame 1", first);
        printFrame("Frame 2 (600 ms later)", second);

        // 8. Close the menu.
        menu.removed(player);
        DataComponentType<BadgeCaseContents> contentsType = ModDataComponents.BADGE_CASE_CONTENTS.get();
        BadgeCaseContents contents = caseStack.get(contentsType);
        System.out.println("Closed; badge_case_contents: " + contents.items() + sounds(level));

        // 9. Save the component, load it into a fresh case stack, and open that.
        JsonElement saved = contentsType.codec().encode(contents);
        System.out.println("Saved: " + saved);
        ItemStack loaded = new ItemStack(caseItem.get());
        loaded.set(contentsType, contentsType.codec().decode(saved));
        inventory.setItem(inventory.selected, loaded);
        caseItem.get().use(level, player, InteractionHand.MAIN_HAND);
        AbstractContainerMenu reopened = player.containerMenu;
        System.out.println("Reopened from the loaded stack: "
                + reopened.slots.subList(0, caseSlots).stream().map(Slot::getItem).toList() + sounds(level));

        // 10. Tooltips; each coloured part is named with its colour.
        for (Item item : given) {
            List<Component> lines = new ArrayList<>();
            item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
            for (Component line : lines) {
                System.out.print("Tooltip of " + new ItemStack(item).getHoverName().getString() + ": " + line.getString());
                line.getSiblings().stream().filter(part -> part.getStyle().color() != 0xFFFFFF).forEach(part ->
                        System.out.printf(" [%s in #%06X]", part.getString(), part.getStyle().color()));
                System.out.println();
            }
        }
    }

    private static Slot slotOf(AbstractContainerMenu menu, Inventory inventory, int index) {
        for (Slot slot : menu.slots) {
            if (slot.container == inventory && slot.getContainerSlot() == index) return slot;
        }
        throw new IllegalArgumentException("No menu slot for inventory slot " + index);
    }

    private static String sounds(Level level) {
        String played = level.playedSounds.stream().map(sound -> sound.location().getPath()).toList().toString();
        level.playedSounds.clear();
        return "; sounds " + played;
    }

    private static void printFrame(String name, GuiGraphics graphics) {
        System.out.println(name + ":");
        for (GuiGraphics.Blit blit : graphics.blits) {
            System.out.printf("  blit %s at (%d, %d) from (%.0f, %.0f) %dx%d alpha %.2f%n", blit.texture().getPath(),
                    blit.x(), blit.y(), blit.u(), blit.v(), blit.width(), blit.height(), blit.alpha());
        }
        for (GuiGraphics.Text text : graphics.texts) {
            System.out.printf("  text \"%s\" at (%d, %d) colour #%06X%n", text.text(), text.x(), text.y(), text.color());
        }
    }
}
