// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): lets mods add items to a creative tab as it is built.
package net.neoforged.neoforge.event;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final boolean hasPermissions;
	private final List<ItemStack> contents;

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, boolean hasPermissions, List<ItemStack> contents) {
		this.tabKey = tabKey;
		this.hasPermissions = hasPermissions;
		this.contents = contents;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	public boolean hasPermissions() {
		return hasPermissions;
	}

	/**
	 * Appends with no tab visibility and no duplicate check, whereas the game refuses to add the
	 * same stack to a tab twice.
	 */
	public void accept(ItemLike item) {
		contents.add(new ItemStack(item));
	}
}
