/*
 * Creates the mod's own creative tab and adds two admin items to the vanilla operator tab. The
 * mod's tab is registered lazily through its DeferredRegister. The addition to the vanilla tab
 * comes from a mod-bus event that fires each time creative tab contents are built.
 */
package milazo.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class JustMoreRacesModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "milazo");
	/**
	 * The title is a translation key resolved from the language files. The icon is a supplier, so
	 * the item holder is read only when the tab is drawn, after the items exist.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MORE_RACES = REGISTRY.register("more_races",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.milazo.more_races")).icon(() -> new ItemStack(JustMoreRacesModItems.STRANGE_POTION.get())).displayItems((parameters, tabData) -> {
				tabData.accept(JustMoreRacesModItems.STRANGE_POTION.get());
				tabData.accept(JustMoreRacesModItems.SOUL_BOTTLE.get());
				tabData.accept(JustMoreRacesModItems.HEALING_AGENT.get());
				tabData.accept(JustMoreRacesModItems.HEAD.get());
				tabData.accept(JustMoreRacesModItems.DETECTOR.get());
				tabData.accept(JustMoreRacesModItems.BLACK_CROSS.get());
				tabData.accept(JustMoreRacesModItems.SPIRIT_SPAWN_EGG.get());
				tabData.accept(JustMoreRacesModItems.FEROCIOUS_GHOST_SPAWN_EGG.get());
				tabData.accept(JustMoreRacesModItems.CORPSE_EATER_SPAWN_EGG.get());
				tabData.accept(JustMoreRacesModItems.CURSED_LICH_SPAWN_EGG.get());
				tabData.accept(JustMoreRacesModItems.DEEPFOLK_SPAWN_EGG.get());
				tabData.accept(JustMoreRacesModItems.IGNIVOR_SPAWN_EGG.get());
				tabData.accept(JustMoreRacesModItems.VILLAGE_GUARD_SPAWN_EGG.get());
				tabData.accept(JustMoreRacesModItems.VILLAGE_ARCHER_SPAWN_EGG.get());
				tabData.accept(JustMoreRacesModItems.VILLAGE_MAGE_SPAWN_EGG.get());
				tabData.accept(JustMoreRacesModItems.WHISPER_OF_THE_STARVED.get());
				tabData.accept(JustMoreRacesModItems.REAPERS_FEAST.get());
				tabData.accept(JustMoreRacesModItems.THE_ART_OF_THE_HUNT.get());
				tabData.accept(JustMoreRacesModItems.HUNTERS_PREPARATION.get());
				tabData.accept(JustMoreRacesModItems.EFFICIENT_CULTIVATION.get());
				tabData.accept(JustMoreRacesModItems.UNTRACED.get());
				tabData.accept(JustMoreRacesModItems.POTENTIAL_IN_THE_DARK.get());
				tabData.accept(JustMoreRacesModItems.IMMORTAL_BODY.get());
				tabData.accept(JustMoreRacesModItems.SANCTUARY_OF_THE_DEPTHS.get());
				tabData.accept(JustMoreRacesModItems.AS_DEEP_AS_THE_OCEAN.get());
				tabData.accept(JustMoreRacesModItems.BLAZING_INFERNO.get());
				tabData.accept(JustMoreRacesModItems.LET_FLAME_CLEANSE_ALL.get());
			}).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent event) {
		// ResourceKeys are interned, so == on the tab key is a valid match. hasPermissions keeps
		// the two items out of the operator tab for players who lack operator rights.
		if (event.getTabKey() == CreativeModeTabs.OP_BLOCKS && event.hasPermissions()) {

			event.accept(JustMoreRacesModItems.RESET_WORLD_LEVEL.get());
			event.accept(JustMoreRacesModItems.DEBUG_ITEM.get());
		}
	}
}
