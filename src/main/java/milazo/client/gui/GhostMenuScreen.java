/*
 * Client screen for the ghost menu that adds a single button. Pressing it sends a
 * RaceButtonMessage carrying index 4 to the server, and only that index tells the server which
 * button was pressed.
 */
package milazo.client.gui;

import milazo.init.JustMoreRacesModScreens;
import milazo.network.RaceButtonMessage;
import milazo.world.inventory.GhostMenuMenu;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public class GhostMenuScreen extends AbstractContainerScreen<GhostMenuMenu> implements JustMoreRacesModScreens.ScreenAccessor {
	public GhostMenuScreen(GhostMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	/**
	 * Menu state pushes are accepted and ignored.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public void init() {
		// Must run first, because it sets leftPos and topPos, and the button position below is
		// measured from them.
		super.init();
		// A 61 by 20 pixel button placed 7 pixels right of and 16 pixels below the container's
		// top-left corner.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.milazo.ghost_menu.button_swift"), e -> PacketDistributor.sendToServer(new RaceButtonMessage(4))).bounds(this.leftPos + 7, this.topPos + 16, 61, 20).build());
	}
}
