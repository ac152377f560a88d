package milazo.client.gui;

import milazo.init.JustMoreRacesModScreens;
import milazo.world.inventory.GhostMenuMenu;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class GhostMenuScreen extends AbstractContainerScreen<GhostMenuMenu> implements JustMoreRacesModScreens.ScreenAccessor {
	public GhostMenuScreen(GhostMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}
}
