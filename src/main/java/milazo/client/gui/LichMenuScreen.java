/*
 * A container screen that hands its menu, player inventory and title straight to the base screen
 * and adds no drawing of its own.
 */
package milazo.client.gui;

import milazo.init.JustMoreRacesModScreens;
import milazo.world.inventory.LichMenuMenu;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class LichMenuScreen extends AbstractContainerScreen<LichMenuMenu> implements JustMoreRacesModScreens.ScreenAccessor {
	public LichMenuScreen(LichMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	/**
	 * State updates pushed through the accessor are ignored, so no element change ever reaches
	 * this screen.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}
}
