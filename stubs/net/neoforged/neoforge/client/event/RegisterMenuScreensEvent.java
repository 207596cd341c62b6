// Stand-in for NeoForge's RegisterMenuScreensEvent: keeps each menu type's screen binding for the host.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.Event;

public class RegisterMenuScreensEvent extends Event {
    private final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> screens = new HashMap<>();

    public <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void register(
            MenuType<? extends M> menuType, MenuScreens.ScreenConstructor<M, U> constructor) {
        screens.put(menuType, constructor);
    }

    /** The host opens the bound screen for a menu, as the client does. */
    @SuppressWarnings("unchecked")
    public <M extends AbstractContainerMenu> AbstractContainerScreen<M> createScreen(M menu, Inventory inventory, Component title) {
        MenuScreens.ScreenConstructor<M, ?> constructor = (MenuScreens.ScreenConstructor<M, ?>) screens.get(menu.getType());
        // An unbound menu type throws here, whereas Minecraft's MenuScreens logs a warning and
        // opens no screen.
        if (constructor == null) throw new IllegalStateException("No screen bound to the menu type");
        return constructor.create(menu, inventory, title);
    }
}
