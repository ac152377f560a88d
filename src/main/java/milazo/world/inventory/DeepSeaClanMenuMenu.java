/*
 * Slotless container menu for DEEP_SEA_CLAN_MENU; its only state is the player taken from the
 * inventory passed in.
 */
package milazo.world.inventory;

import milazo.init.JustMoreRacesModMenus;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class DeepSeaClanMenuMenu extends AbstractContainerMenu {
	public final Player entity;

	public DeepSeaClanMenuMenu(int id, Inventory inv) {
		super(JustMoreRacesModMenus.DEEP_SEA_CLAN_MENU.get(), id);
		this.entity = inv.player;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	/**
	 * Always true, so this check never closes the menu for being out of reach.
	 */
	@Override
	public boolean stillValid(Player player) {
		return true;
	}
}
