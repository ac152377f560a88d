/*
 * Client screen offering four race buttons stacked in one column. Each press sends a
 * RaceButtonMessage to the server with an index from 0 to 3, in the order ghost, lich, ghoul,
 * balrog. The index is the only data sent, so these numbers must keep matching whatever reads
 * RaceButtonMessage on the server.
 */
package milazo.client.gui;

import milazo.init.JustMoreRacesModScreens;
import milazo.network.RaceButtonMessage;
import milazo.world.inventory.HumanRaceMenu;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public class HumanRaceScreen extends AbstractContainerScreen<HumanRaceMenu> implements JustMoreRacesModScreens.ScreenAccessor {
	public HumanRaceScreen(HumanRaceMenu container, Inventory inventory, Component text) {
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
		// Must run first so that leftPos and topPos are set before they are used as button
		// origins.
		super.init();
		// Buttons are 20 pixels tall and placed 24 apart (y offsets 16, 40, 64, 88), leaving a 4
		// pixel gap between them. This first button sends index 0.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.milazo.human_race.button_ghost"), e -> PacketDistributor.sendToServer(new RaceButtonMessage(0))).bounds(this.leftPos + 7, this.topPos + 16, 61, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.milazo.human_race.button_lich"), e -> PacketDistributor.sendToServer(new RaceButtonMessage(1))).bounds(this.leftPos + 7, this.topPos + 40, 61, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.milazo.human_race.button_ghoul"), e -> PacketDistributor.sendToServer(new RaceButtonMessage(2))).bounds(this.leftPos + 7, this.topPos + 64, 61, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.milazo.human_race.button_balrog"), e -> PacketDistributor.sendToServer(new RaceButtonMessage(3))).bounds(this.leftPos + 7, this.topPos + 88, 61, 20).build());
	}
}
