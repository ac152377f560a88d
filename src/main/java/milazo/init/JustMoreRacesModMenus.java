/*
 * Deferred register for the menu types used by the race screens and the debug menu. Each holder
 * wraps a MenuType built from the menu class's window-id-and-inventory constructor, with the
 * vanilla feature set, so none needs an extra feature flag. StrangePotionItem chooses among the
 * race holders by the player's race attribute value.
 */
package milazo.init;

import milazo.JustMoreRacesMod;
import milazo.world.inventory.BalrogMenuMenu;
import milazo.world.inventory.DebugMenuMenu;
import milazo.world.inventory.DeepSeaClanMenuMenu;
import milazo.world.inventory.GhostMenuMenu;
import milazo.world.inventory.GhoulMenuMenu;
import milazo.world.inventory.HumanRaceMenu;
import milazo.world.inventory.LichMenuMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class JustMoreRacesModMenus {
	/**
	 * Holders resolve only after REGISTRY has been registered with the mod event bus; calling
	 * get() earlier fails.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, JustMoreRacesMod.MODID);
	/**
	 * Opened by StrangePotionItem for race value 0, or when the player has no race attribute at
	 * all.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<HumanRaceMenu>> HUMAN_RACE = REGISTRY.register("human_race", () -> new MenuType<>(HumanRaceMenu::new, FeatureFlags.VANILLA_SET));
	public static final DeferredHolder<MenuType<?>, MenuType<GhostMenuMenu>> GHOST_MENU = REGISTRY.register("ghost_menu", () -> new MenuType<>(GhostMenuMenu::new, FeatureFlags.VANILLA_SET));
	public static final DeferredHolder<MenuType<?>, MenuType<LichMenuMenu>> LICH_MENU = REGISTRY.register("lich_menu", () -> new MenuType<>(LichMenuMenu::new, FeatureFlags.VANILLA_SET));
	public static final DeferredHolder<MenuType<?>, MenuType<GhoulMenuMenu>> GHOUL_MENU = REGISTRY.register("ghoul_menu", () -> new MenuType<>(GhoulMenuMenu::new, FeatureFlags.VANILLA_SET));
	public static final DeferredHolder<MenuType<?>, MenuType<DeepSeaClanMenuMenu>> DEEP_SEA_CLAN_MENU = REGISTRY.register("deep_sea_clan_menu", () -> new MenuType<>(DeepSeaClanMenuMenu::new, FeatureFlags.VANILLA_SET));
	/**
	 * Race value 5 in StrangePotionItem's switch maps to this holder.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<BalrogMenuMenu>> BALROG_MENU = REGISTRY.register("balrog_menu", () -> new MenuType<>(BalrogMenuMenu::new, FeatureFlags.VANILLA_SET));
	/**
	 * DebugItemItem builds DebugMenuMenu directly in its menu provider rather than going through
	 * this holder.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<DebugMenuMenu>> DEBUG_MENU = REGISTRY.register("debug_menu", () -> new MenuType<>(DebugMenuMenu::new, FeatureFlags.VANILLA_SET));
}
