package milazo.client.gui;

import milazo.init.JustMoreRacesModScreens;
import milazo.world.inventory.HumanRaceMenu;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class HumanRaceScreen extends AbstractContainerScreen<HumanRaceMenu> implements JustMoreRacesModScreens.ScreenAccessor {
	public HumanRaceScreen(HumanRaceMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}
}
