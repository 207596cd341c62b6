// Stand-in for Minecraft's ByteBufCodecs: the string, int and collection codecs the mod uses.
package net.minecraft.network.codec;

import java.util.Collection;
import java.util.function.IntFunction;

import net.minecraft.network.RegistryFriendlyByteBuf;

public interface ByteBufCodecs {
    StreamCodec<RegistryFriendlyByteBuf, String> STRING_UTF8 =
            StreamCodec.of(RegistryFriendlyByteBuf::writeUtf, RegistryFriendlyByteBuf::readUtf);
    StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT =
            StreamCodec.of(RegistryFriendlyByteBuf::writeVarInt, RegistryFriendlyByteBuf::readVarInt);

    static <B extends RegistryFriendlyByteBuf, V, C extends Collection<V>> StreamCodec<B, C> collection(
            IntFunction<C> factory, StreamCodec<? super B, V> elementCodec) {
        return StreamCodec.of((buffer, values) -> {
            buffer.writeVarInt(values.size());
            values.forEach(value -> elementCodec.encode(buffer, value));
        }, buffer -> {
            int size = buffer.readVarInt();
            // The decoded count goes straight to the factory; Minecraft caps this initial capacity
            // at 65536.
            C values = factory.apply(size);
            for (int i = 0; i < size; i++) values.add(elementCodec.decode(buffer));
            return values;
        });
    }
}
