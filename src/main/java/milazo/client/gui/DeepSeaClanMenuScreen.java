/*
 * Client screen for the deep-sea clan menu container. It adds no widgets of its own and discards
 * menu state updates pushed through the ScreenAccessor interface.
 */
package milazo.client.gui;

import milazo.init.JustMoreRacesModScreens;
import milazo.world.inventory.DeepSeaClanMenuMenu;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class DeepSeaClanMenuScreen extends AbstractContainerScreen<DeepSeaClanMenuMenu> implements JustMoreRacesModScreens.ScreenAccessor {
	public DeepSeaClanMenuScreen(DeepSeaClanMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	/**
	 * Accepts state pushes from the accessor interface and ignores all of them.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}
}
