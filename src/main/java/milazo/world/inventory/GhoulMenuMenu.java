/*
 * Slotless container menu for GHOUL_MENU holding the opening player in entity.
 */
package milazo.world.inventory;

import milazo.init.JustMoreRacesModMenus;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class GhoulMenuMenu extends AbstractContainerMenu {
	public final Player entity;

	public GhoulMenuMenu(int id, Inventory inv) {
		super(JustMoreRacesModMenus.GHOUL_MENU.get(), id);
		this.entity = inv.player;
	}

	/**
	 * No slots exist to move between, so shift-click yields EMPTY.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	/**
	 * Kept open no matter where the player stands.
	 */
	@Override
	public boolean stillValid(Player player) {
		return true;
	}
}
