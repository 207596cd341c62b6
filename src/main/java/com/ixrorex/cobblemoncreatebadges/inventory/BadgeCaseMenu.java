/*
 * Server and client menu for a badge case item. The case's stored contents are loaded into a
 * SimpleContainer sized by its BadgeCaseDefinition and shown as item-restricted case slots,
 * followed by the player's inventory. The contents are written back onto the case stack on every
 * broadcast and again when the menu closes. The client copy is built from a generation id and a
 * source slot index read off the network buffer and never holds the case stack, so only the server
 * instance loads or saves contents. Sounds for filling a case slot and for closing play on the
 * server only.
 */
package com.ixrorex.cobblemoncreatebadges.inventory;

import com.ixrorex.cobblemoncreatebadges.data.BadgeCaseDefinition;
import com.ixrorex.cobblemoncreatebadges.data.BadgeCaseDefinitions;
import com.ixrorex.cobblemoncreatebadges.item.BadgeCaseContents;
import com.ixrorex.cobblemoncreatebadges.registry.ModDataComponents;
import com.ixrorex.cobblemoncreatebadges.registry.ModItems;
import com.ixrorex.cobblemoncreatebadges.registry.ModMenuTypes;
import com.ixrorex.cobblemoncreatebadges.registry.ModSounds;

import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class BadgeCaseMenu extends AbstractContainerMenu {
    private final BadgeCaseDefinition definition;
    private final SimpleContainer container;
    /**
     * The case item in the player's inventory, or EMPTY on the client; contents are written into
     * this exact object, and stillValid compares against it by identity.
     */
    private final ItemStack caseStack;
    /**
     * Player inventory index the case was opened from; an index from 0 to 8 locks that hotbar
     * slot.
     */
    private final int sourceSlotIndex;

    public BadgeCaseDefinition getDefinition() {
        return definition;
    }

    /**
     * Client-side constructor: values must be read in the order they were written, the generation
     * id first and then the source slot index.
     */
    public BadgeCaseMenu(int containerId, Inventory playerInv, RegistryFriendlyByteBuf extraData) {
        this(containerId, playerInv, ItemStack.EMPTY,
                BadgeCaseDefinitions.BY_GENERATION.get(extraData.readUtf()),
                extraData.readVarInt());
    }

    public BadgeCaseMenu(int containerId, Inventory playerInv, ItemStack caseStack, BadgeCaseDefinition definition, int sourceSlotIndex) {
        super(ModMenuTypes.BADGE_CASE_MENU.get(), containerId);
        this.definition = definition;
        this.caseStack = caseStack;
        this.sourceSlotIndex = sourceSlotIndex;
        this.container = new SimpleContainer(definition.totalSlots());

        if (!caseStack.isEmpty()) {
            BadgeCaseContents contents = caseStack.getOrDefault(
                    ModDataComponents.BADGE_CASE_CONTENTS.get(),
                    BadgeCaseContents.empty(definition.totalSlots()));
            // Copies at most the smaller of totalSlots and the stored size, so a shorter stored
            // list leaves the remaining slots empty and a longer one has its extras ignored.
            for (int i = 0; i < definition.totalSlots() && i < contents.items().size(); i++) {
                container.setItem(i, contents.items().get(i));
            }
        }

        // Case slots are added before the player inventory, so they take the lowest menu slot
        // indices, which clicked and quickMoveStack treat as the case range.
        addCaseSlots();
        addPlayerInventorySlots(playerInv);
    }

    // Standard case: 9 slots in a single row, split into two groups of four plus the middle slot.
    private static final int[] STANDARD_SLOT_X = {6, 23, 40, 57, 80, 97, 114, 131, 154};

    // Alola case: 5 slots spaced 33px apart.
    private static final int[] ALOLA_SLOT_X = {14, 47, 80, 113, 146};

    private static final int CASE_SLOT_Y = 58;

    // Galar slots are not in a single row; each slot has its own explicit coordinates.
    private static final int[] GALAR_SLOT_X = {81, 102, 71, 60, 93, 83, 102, 61, 53, 105, 80};
    /**
     * Indexed by container index, in parallel with GALAR_SLOT_X.
     */
    private static final int[] GALAR_SLOT_Y = {42, 16, 30, 41, 30, 17, 43, 20, 61, 62, 62};

    /**
     * Any generation other than Alola uses the standard row; Galar never reaches here because
     * addCaseSlots branches first.
     */
    private int[] slotXPositions() {
        return "alola".equals(definition.generationId()) ? ALOLA_SLOT_X : STANDARD_SLOT_X;
    }

    private void addCaseSlots() {
        if ("galar".equals(definition.generationId())) {
            addGalarCaseSlots();
            return;
        }
        int[] slotX = slotXPositions();
        // A badge's container index is also its position in the coordinate array, so the array
        // needs an entry for every badge index and for the trophy index.
        for (int i = 0; i < definition.badgeItemIds().size(); i++) {
            String badgeId = definition.badgeItemIds().get(i);
            Item badgeItem = ModItems.BADGE_ITEMS.get(badgeId).get();
            addSlot(new RestrictedSlot(container, i, slotX[i], CASE_SLOT_Y, badgeItem));
        }
        Item trophyItem = ModItems.BADGE_ITEMS.get(definition.trophyItemId()).get();
        int trophyIndex = definition.trophySlotIndex();
        // The trophy slot is added last, at its own container index, and accepts only the trophy
        // item.
        addSlot(new RestrictedSlot(container, trophyIndex, slotX[trophyIndex], CASE_SLOT_Y, trophyItem));
    }

    private void addGalarCaseSlots() {
        for (int i = 0; i < definition.badgeItemIds().size(); i++) {
            String badgeId = definition.badgeItemIds().get(i);
            Item badgeItem = ModItems.BADGE_ITEMS.get(badgeId).get();
            addSlot(new RestrictedSlot(container, i, GALAR_SLOT_X[i], GALAR_SLOT_Y[i], badgeItem));
        }
        Item trophyItem = ModItems.BADGE_ITEMS.get(definition.trophyItemId()).get();
        int trophyIndex = definition.trophySlotIndex();
        addSlot(new RestrictedSlot(container, trophyIndex, GALAR_SLOT_X[trophyIndex], GALAR_SLOT_Y[trophyIndex], trophyItem));
    }

    private void addPlayerInventorySlots(Inventory playerInv) {
        int invStartY = 89;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Main inventory rows use player inventory indices 9 to 35; for example, row 1,
                // column 2 is index 20, at x 44 and y 107.
                int containerIndex = col + row * 9 + 9;
                addSlot(new Slot(playerInv, containerIndex, 8 + col * 18, invStartY + row * 18));
            }
        }
        // Hotbar indices 0 to 8 sit 58 px below the first main row, at y 147.
        for (int col = 0; col < 9; col++) {
            int x = 8 + col * 18;
            int y = invStartY + 58;
            // Only the slot the case came from becomes a LockedSlot; if sourceSlotIndex is outside
            // 0 to 8, no hotbar slot is locked.
            if (col == sourceSlotIndex) {
                addSlot(new LockedSlot(playerInv, col, x, y));
            } else {
                addSlot(new Slot(playerInv, col, x, y));
            }
        }
    }

    @Override
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        int slotsToWatch = definition.totalSlots();
        // Copies are needed because the click can change stacks in place, which would hide the
        // change from empty to filled.
        ItemStack[] before = new ItemStack[slotsToWatch];
        for (int i = 0; i < slotsToWatch; i++) {
            before[i] = this.slots.get(i).getItem().copy();
        }

        super.clicked(slotId, button, clickType, player);

        // The sound is played on the server only, with a null player so that all nearby players,
        // including the clicker, hear it.
        if (player.level().isClientSide) return;

        for (int i = 0; i < slotsToWatch; i++) {
            boolean wasEmpty = before[i].isEmpty();
            boolean isEmptyNow = this.slots.get(i).getItem().isEmpty();
            if (wasEmpty && !isEmptyNow) {
                player.level().playSound(null,
                        player.getX(), player.getY(), player.getZ(),
                        ModSounds.BADGE_IN.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
                // Returns at the first newly filled slot, so one click plays at most one sound.
                return;
            }
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot sourceSlot = this.slots.get(index);
        if (sourceSlot == null || !sourceSlot.hasItem()) return ItemStack.EMPTY;

        ItemStack sourceStack = sourceSlot.getItem();
        ItemStack copy = sourceStack.copy();

        int caseSlotsCount = definition.totalSlots();

        // From a case slot, the stack goes into the player inventory range, searched from the end,
        // so hotbar slots are tried before the main rows.
        if (index < caseSlotsCount) {
            if (!this.moveItemStackTo(sourceStack, caseSlotsCount, this.slots.size(), true)) {
                return ItemStack.EMPTY;
            }
        } else {
            // From the player inventory, the stack can go only to the one case slot whose allowed
            // item matches; anything else stays where it is.
            int targetSlot = findMatchingCaseSlot(sourceStack.getItem());
            if (targetSlot == -1 || !this.moveItemStackTo(sourceStack, targetSlot, targetSlot + 1, false)) {
                return ItemStack.EMPTY;
            }
        }

        // An emptied source slot is cleared explicitly; a partly moved stack only marks the slot
        // changed.
        if (sourceStack.isEmpty()) {
            sourceSlot.set(ItemStack.EMPTY);
        } else {
            sourceSlot.setChanged();
        }

        // A non-empty result tells the caller that something was moved.
        return copy;
    }

    /**
     * Badge entries are checked first, in list order, then the trophy; -1 means the item has no
     * place in this case.
     */
    private int findMatchingCaseSlot(Item item) {
        for (int i = 0; i < definition.badgeItemIds().size(); i++) {
            if (ModItems.BADGE_ITEMS.get(definition.badgeItemIds().get(i)).get() == item) {
                return i;
            }
        }
        if (ModItems.BADGE_ITEMS.get(definition.trophyItemId()).get() == item) {
            return definition.trophySlotIndex();
        }
        return -1;
    }

    @Override
    public boolean stillValid(Player player) {
        // The server closes the menu once the case has left the slot it was opened from.
        return player.level().isClientSide || player.getInventory().getItem(sourceSlotIndex) == caseStack;
    }

    @Override
    public void broadcastChanges() {
        super.broadcastChanges();
        // Runs on every broadcast, so the case stack's component stays current while the menu is
        // open.
        syncContentsToCaseStack();
    }

    private void syncContentsToCaseStack() {
        // Client menus hold EMPTY, so this only writes on the server.
        if (caseStack.isEmpty()) return;

        NonNullList<ItemStack> items = NonNullList.withSize(definition.totalSlots(), ItemStack.EMPTY);
        for (int i = 0; i < definition.totalSlots(); i++) {
            items.set(i, container.getItem(i));
        }
        // A new record replaces the component each time rather than the old one being changed.
        caseStack.set(ModDataComponents.BADGE_CASE_CONTENTS.get(), new BadgeCaseContents(items));
    }

    @Override
    public void removed(Player player) {
        super.removed(player);

        if (player.level().isClientSide) return;
        player.level().playSound(null,
                player.getX(), player.getY(), player.getZ(),
                ModSounds.BADGEBOX_CLOSE.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
        // A final write on close catches changes made after the last broadcast.
        syncContentsToCaseStack();
    }
}
