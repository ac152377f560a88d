// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): makes a menu for a player.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

@FunctionalInterface
public interface MenuConstructor {
	@Nullable
	AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player);
}
