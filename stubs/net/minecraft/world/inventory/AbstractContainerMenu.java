// Stand-in for Minecraft's AbstractContainerMenu: slots, left clicks with a carried stack, and shift-click moves.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    public ItemStack getCarried() {
        return carried;
    }

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    /** PICKUP with the left button takes into or places from the carried stack; QUICK_MOVE repeats while it moves. */
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = slots.get(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            if (!slot.mayPickup(player)) return;
            ItemStack moved = quickMoveStack(player, slotId);
            while (!moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved)) {
                moved = quickMoveStack(player, slotId);
            }
        } else if (clickType == ClickType.PICKUP && button == 0) {
            ItemStack inSlot = slot.getItem();
            if (carried.isEmpty()) {
                if (!inSlot.isEmpty() && slot.mayPickup(player)) carried = slot.remove(inSlot.getCount());
            } else if (slot.mayPlace(carried) && (inSlot.isEmpty() || ItemStack.isSameItemSameComponents(inSlot, carried))) {
                placeInto(slot, carried);
            }
        }
    }

    /** Merges into stacks of the same item first, then fills empty slots that take the stack. */
    protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < endIndex - startIndex && !stack.isEmpty(); i++) {
                Slot slot = slots.get(reverseDirection ? endIndex - 1 - i : startIndex + i);
                ItemStack inSlot = slot.getItem();
                boolean fits = pass == 0
                        ? !inSlot.isEmpty() && ItemStack.isSameItemSameComponents(inSlot, stack)
                        : inSlot.isEmpty() && slot.mayPlace(stack);
                if (fits && placeInto(slot, stack)) moved = true;
            }
        }
        return moved;
    }

    private static boolean placeInto(Slot slot, ItemStack stack) {
        ItemStack inSlot = slot.getItem();
        int amount = Math.min(stack.getCount(), slot.getMaxStackSize(stack) - inSlot.getCount());
        if (amount <= 0) return false;
        if (inSlot.isEmpty()) {
            slot.set(stack.split(amount));
        } else {
            inSlot.grow(amount);
            stack.shrink(amount);
            slot.setChanged();
        }
        return true;
    }

    /** On the real server this sends changed slots to the client; the host copies them itself. */
    public void broadcastChanges() {
    }

    /** A stack still carried goes back to the player's inventory. */
    public void removed(Player player) {
        if (!carried.isEmpty()) player.getInventory().add(carried);
        carried = ItemStack.EMPTY;
    }
}
