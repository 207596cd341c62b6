/*
 * A record holds the stacks of a badge case, with one codec for saving and one for the network,
 * both mapping through a plain list of optional stacks so that empty slots keep their positions.
 * Equality and hashing go by stack contents rather than by object identity.
 */
package com.ixrorex.cobblemoncreatebadges.item;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public record BadgeCaseContents(NonNullList<ItemStack> items) {

    public static BadgeCaseContents empty(int size) {
        return new BadgeCaseContents(NonNullList.withSize(size, ItemStack.EMPTY));
    }

    /**
     * OPTIONAL_CODEC accepts empty stacks, so entry i when saved is still slot i in the menu after
     * loading.
     */
    public static final Codec<BadgeCaseContents> CODEC = ItemStack.OPTIONAL_CODEC.listOf()
            .xmap(BadgeCaseContents::fromList, BadgeCaseContents::toList);

    public static final StreamCodec<RegistryFriendlyByteBuf, BadgeCaseContents> STREAM_CODEC =
            ByteBufCodecs.collection(ArrayList::new, ItemStack.OPTIONAL_STREAM_CODEC)
                    .map(BadgeCaseContents::fromList, BadgeCaseContents::toList);

    /**
     * NonNullList rejects nulls, so any null from decoding becomes EMPTY; the size follows the
     * decoded list, not a definition's slot count.
     */
    private static BadgeCaseContents fromList(List<ItemStack> list) {
        NonNullList<ItemStack> items = NonNullList.create();
        for (ItemStack stack : list) {
            items.add(stack == null ? ItemStack.EMPTY : stack);
        }
        return new BadgeCaseContents(items);
    }

    /**
     * The encoders work on a separate ArrayList holding the same stacks.
     */
    private static ArrayList<ItemStack> toList(BadgeCaseContents contents) {
        return new ArrayList<>(contents.items());
    }

    // Stacks are compared by item, count and components, so separately decoded contents match.
    @Override
    public boolean equals(Object other) {
        return other instanceof BadgeCaseContents contents && ItemStack.listMatches(items, contents.items);
    }

    @Override
    public int hashCode() {
        // Content-based hash, consistent with equals.
        return ItemStack.hashStackList(items);
    }
}
