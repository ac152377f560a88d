// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the vanilla creative tabs the mod names, and the rebuild of every tab.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> OP_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.parse("op_blocks"));

	static {
		BuiltInRegistries.CREATIVE_MODE_TAB.register(OP_BLOCKS.location(), CreativeModeTab.builder().title(Component.translatable("itemGroup.op")).build());
	}

	/** Builds every tab's contents for a player with or without operator permissions. */
	public static void tryRebuildTabContents(boolean hasPermissions) {
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(hasPermissions));
	}
}
