// Stand-in for Minecraft's Component: chat text with a style and appended parts.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    static MutableComponent literal(String text) {
        return new MutableComponent(text, false);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(key, true);
    }

    String getString();

    Style getStyle();

    List<Component> getSiblings();
}
