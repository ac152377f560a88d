/*
 * Declares the mod's items in one deferred item register under the "milazo" namespace, each entry
 * a factory that runs when items are registered. Most entries build a dedicated item class. The
 * spawn eggs instead wrap an entity holder from the entities class together with two egg colours,
 * tying this register to entity registration. The resulting holders are the handles used to
 * reference each item.
 */
package milazo.init;

import milazo.item.AsDeepAsTheOceanItem;
import milazo.item.BlackCrossItem;
import milazo.item.BlazingInfernoItem;
import milazo.item.DebugItemItem;
import milazo.item.DetectorItem;
import milazo.item.EfficientCultivationItem;
import milazo.item.HeadItem;
import milazo.item.HealingAgentItem;
import milazo.item.HuntersPreparationItem;
import milazo.item.ImmortalBodyItem;
import milazo.item.LetFlameCleanseAllItem;
import milazo.item.MagicFireballItem;
import milazo.item.PotentialInTheDarkItem;
import milazo.item.ReapersFeastItem;
import milazo.item.ResetWorldLevelItem;
import milazo.item.SanctuaryOfTheDepthsItem;
import milazo.item.SoulBottleItem;
import milazo.item.StrangePotionItem;
import milazo.item.TheArtOfTheHuntItem;
import milazo.item.UntracedItem;
import milazo.item.WaterArrowItem;
import milazo.item.WhisperOfTheStarvedItem;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Nothing here subscribes to an event; the register's entries take effect only once the register
 * is attached to the mod event bus.
 */
public class JustMoreRacesModItems {
	/**
	 * createItems returns an Items register whose register call accepts a Supplier of Item, so
	 * references such as StrangePotionItem::new rely on those classes having no-argument
	 * constructors.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("milazo");
	/**
	 * Each id becomes milazo:<name> and must be unique within the register; renaming one changes
	 * the id that saved stacks of that item refer to.
	 */
	public static final DeferredItem<Item> STRANGE_POTION = REGISTRY.register("strange_potion", StrangePotionItem::new);
	public static final DeferredItem<Item> RESET_WORLD_LEVEL = REGISTRY.register("reset_world_level", ResetWorldLevelItem::new);
	/**
	 * DeferredSpawnEggItem takes the entity holder rather than a resolved type, because entity
	 * types may not be registered yet when this factory runs. The two ints are the base and spot
	 * colours as packed ints, so -1 is 0xFFFFFFFF, white.
	 */
	public static final DeferredItem<Item> SPIRIT_SPAWN_EGG = REGISTRY.register("spirit_spawn_egg", () -> new DeferredSpawnEggItem(JustMoreRacesModEntities.SPIRIT, -1, -10732800, new Item.Properties()));
	public static final DeferredItem<Item> WHISPER_OF_THE_STARVED = REGISTRY.register("whisper_of_the_starved", WhisperOfTheStarvedItem::new);
	public static final DeferredItem<Item> REAPERS_FEAST = REGISTRY.register("reapers_feast", ReapersFeastItem::new);
	public static final DeferredItem<Item> THE_ART_OF_THE_HUNT = REGISTRY.register("the_art_of_the_hunt", TheArtOfTheHuntItem::new);
	public static final DeferredItem<Item> HUNTERS_PREPARATION = REGISTRY.register("hunters_preparation", HuntersPreparationItem::new);
	public static final DeferredItem<Item> EFFICIENT_CULTIVATION = REGISTRY.register("efficient_cultivation", EfficientCultivationItem::new);
	public static final DeferredItem<Item> UNTRACED = REGISTRY.register("untraced", UntracedItem::new);
	public static final DeferredItem<Item> POTENTIAL_IN_THE_DARK = REGISTRY.register("potential_in_the_dark", PotentialInTheDarkItem::new);
	public static final DeferredItem<Item> IMMORTAL_BODY = REGISTRY.register("immortal_body", ImmortalBodyItem::new);
	public static final DeferredItem<Item> SANCTUARY_OF_THE_DEPTHS = REGISTRY.register("sanctuary_of_the_depths", SanctuaryOfTheDepthsItem::new);
	public static final DeferredItem<Item> AS_DEEP_AS_THE_OCEAN = REGISTRY.register("as_deep_as_the_ocean", AsDeepAsTheOceanItem::new);
	public static final DeferredItem<Item> DETECTOR = REGISTRY.register("detector", DetectorItem::new);
	public static final DeferredItem<Item> BLAZING_INFERNO = REGISTRY.register("blazing_inferno", BlazingInfernoItem::new);
	public static final DeferredItem<Item> LET_FLAME_CLEANSE_ALL = REGISTRY.register("let_flame_cleanse_all", LetFlameCleanseAllItem::new);
	public static final DeferredItem<Item> CORPSE_EATER_SPAWN_EGG = REGISTRY.register("corpse_eater_spawn_egg", () -> new DeferredSpawnEggItem(JustMoreRacesModEntities.CORPSE_EATER, -6724096, -16751104, new Item.Properties()));
	public static final DeferredItem<Item> HEAD = REGISTRY.register("head", HeadItem::new);
	public static final DeferredItem<Item> CURSED_LICH_SPAWN_EGG = REGISTRY.register("cursed_lich_spawn_egg", () -> new DeferredSpawnEggItem(JustMoreRacesModEntities.CURSED_LICH, -6750208, -6724096, new Item.Properties()));
	public static final DeferredItem<Item> DEEPFOLK_SPAWN_EGG = REGISTRY.register("deepfolk_spawn_egg", () -> new DeferredSpawnEggItem(JustMoreRacesModEntities.DEEPFOLK, -1, -16737844, new Item.Properties()));
	public static final DeferredItem<Item> IGNIVOR_SPAWN_EGG = REGISTRY.register("ignivor_spawn_egg", () -> new DeferredSpawnEggItem(JustMoreRacesModEntities.IGNIVOR, -13421773, -26368, new Item.Properties()));
	public static final DeferredItem<Item> WATER_ARROW = REGISTRY.register("water_arrow", WaterArrowItem::new);
	public static final DeferredItem<Item> MAGIC_FIREBALL = REGISTRY.register("magic_fireball", MagicFireballItem::new);
	public static final DeferredItem<Item> BLACK_CROSS = REGISTRY.register("black_cross", BlackCrossItem::new);
	/**
	 * -16777216 is 0xFF000000, whose low three bytes are zero, so the egg's base colour is black;
	 * the next entry pairs that black base with -1, white spots.
	 */
	public static final DeferredItem<Item> CROSS_SPAWN_EGG = REGISTRY.register("cross_spawn_egg", () -> new DeferredSpawnEggItem(JustMoreRacesModEntities.CROSS, -16777216, -10066330, new Item.Properties()));
	public static final DeferredItem<Item> FEROCIOUS_GHOST_SPAWN_EGG = REGISTRY.register("ferocious_ghost_spawn_egg", () -> new DeferredSpawnEggItem(JustMoreRacesModEntities.FEROCIOUS_GHOST, -16777216, -1, new Item.Properties()));
	/**
	 * The guard, archer and mage eggs share the base colour -10079488 and differ only in their
	 * spot colour.
	 */
	public static final DeferredItem<Item> VILLAGE_GUARD_SPAWN_EGG = REGISTRY.register("village_guard_spawn_egg", () -> new DeferredSpawnEggItem(JustMoreRacesModEntities.VILLAGE_GUARD, -10079488, -16751104, new Item.Properties()));
	public static final DeferredItem<Item> VILLAGE_ARCHER_SPAWN_EGG = REGISTRY.register("village_archer_spawn_egg", () -> new DeferredSpawnEggItem(JustMoreRacesModEntities.VILLAGE_ARCHER, -10079488, -6724096, new Item.Properties()));
	public static final DeferredItem<Item> VILLAGE_MAGE_SPAWN_EGG = REGISTRY.register("village_mage_spawn_egg", () -> new DeferredSpawnEggItem(JustMoreRacesModEntities.VILLAGE_MAGE, -10079488, -13108, new Item.Properties()));
	public static final DeferredItem<Item> VILLAGE_REINFORCEMENT_SPAWN_EGG = REGISTRY.register("village_reinforcement_spawn_egg", () -> new DeferredSpawnEggItem(JustMoreRacesModEntities.VILLAGE_REINFORCEMENT, -6724096, -1, new Item.Properties()));
	public static final DeferredItem<Item> GHOUL_INVASION_SPAWN_EGG = REGISTRY.register("ghoul_invasion_spawn_egg", () -> new DeferredSpawnEggItem(JustMoreRacesModEntities.GHOUL_INVASION, -14268411, -1, new Item.Properties()));
	public static final DeferredItem<Item> VILLAGER_SPAWN_EGG = REGISTRY.register("villager_spawn_egg", () -> new DeferredSpawnEggItem(JustMoreRacesModEntities.VILLAGER, -6724096, -6711040, new Item.Properties()));
	public static final DeferredItem<Item> SOUL_BOTTLE = REGISTRY.register("soul_bottle", SoulBottleItem::new);
	public static final DeferredItem<Item> HEALING_AGENT = REGISTRY.register("healing_agent", HealingAgentItem::new);
	/**
	 * A new item needs its own holder here with a unique name, and a new spawn egg also needs the
	 * entity holder it points at in the entities class.
	 */
	public static final DeferredItem<Item> DEBUG_ITEM = REGISTRY.register("debug_item", DebugItemItem::new);
}
