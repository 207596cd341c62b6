// Stand-in for Minecraft's ServerPlayer: opens a menu and keeps what the server would send to the client.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    /** The open-screen packet: container id, menu type, title and the extra-data bytes. */
    public record OpenScreen(int containerId, MenuType<?> menuType, Component title, byte[] extraData) {
    }

    public OpenScreen lastOpenScreen;
    private int containerCounter;

    public ServerPlayer(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        int containerId = ++containerCounter;
        AbstractContainerMenu menu = provider.createMenu(containerId, getInventory(), this);
        RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf();
        extraDataWriter.accept(extraData);
        containerMenu = menu;
        lastOpenScreen = new OpenScreen(containerId, menu.getType(), provider.getDisplayName(), extraData.toByteArray());
        return OptionalInt.of(containerId);
    }
}
