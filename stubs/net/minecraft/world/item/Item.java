// Stand-in for Minecraft's Item: its properties, use and tooltip, and the id that registration binds.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private static final Map<ResourceLocation, Item> BY_ID = new HashMap<>();

    private final int maxStackSize;
    private ResourceLocation id;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
    }

    /** Called by the stand-in registry when the item is registered. */
    public void bindId(ResourceLocation id) {
        this.id = id;
        BY_ID.put(id, this);
    }

    public static Item byId(ResourceLocation id) {
        Item item = BY_ID.get(id);
        // Unknown ids throw here, while Minecraft's item registry lookup falls back to air.
        if (item == null) throw new IllegalArgumentException("Unknown item: " + id);
        return item;
    }

    public ResourceLocation getId() {
        return id;
    }

    public String getDescriptionId() {
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Always passes here; Minecraft's Item.use starts eating when the stack has food
        // properties.
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
    }

    @Override
    public Item asItem() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }
}
