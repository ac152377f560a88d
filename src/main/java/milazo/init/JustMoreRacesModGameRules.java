package milazo.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class JustMoreRacesModGameRules {
	public static GameRules.Key<GameRules.BooleanValue> DO_SHOW_TEAMMATE;
	public static GameRules.Key<GameRules.IntegerValue> DO_WORLD_LEVEL;
	public static GameRules.Key<GameRules.BooleanValue> DO_DISPLAY_ATTRIBUTE;
	/**
	 * The keys stay null until common setup's queued work runs, so reading a rule before then finds
	 * a null key. Mods handle common setup in parallel, so the shared rule map is written on the
	 * main thread.
	 */
	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			DO_SHOW_TEAMMATE = GameRules.register("doShowTeammate", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
			// This rule defaults to 0. Rule names must be unique across all loaded mods, because
			// registering a duplicate throws.
			DO_WORLD_LEVEL = GameRules.register("doWorldLevel", GameRules.Category.PLAYER, GameRules.IntegerValue.create(0));
			DO_DISPLAY_ATTRIBUTE = GameRules.register("doDisplayAttribute", GameRules.Category.UPDATES, GameRules.BooleanValue.create(false));
		});
	}
}
