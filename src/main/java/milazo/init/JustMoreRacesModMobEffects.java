/*
 * Registers the mod's mob effects under the "milazo" namespace and runs end-of-effect actions for
 * three of them. Each effect object is built lazily by its supplier when the registry fires, and
 * the holders are the handles the rest of the code uses to test or apply these effects. The two
 * listeners catch an effect that is taken away early and an effect that runs out, and both hand
 * the entity and the instance to expireEffects. That method matches the effect against the holders
 * and calls at most one procedure.
 */
package milazo.init;

import milazo.potion.AscendMobEffect;
import milazo.potion.BalrogMobEffect;
import milazo.potion.BleedingMobEffect;
import milazo.potion.CallForReinforcementMobEffect;
import milazo.potion.CombatStateMobEffect;
import milazo.potion.DebugPotionMobEffect;
import milazo.potion.DeepSeaClanMobEffect;
import milazo.potion.DelayedHealingMobEffect;
import milazo.potion.GhostMobEffect;
import milazo.potion.GhostReinforcementMobEffect;
import milazo.potion.GhoulMobEffect;
import milazo.potion.GhoulReinforcementMobEffect;
import milazo.potion.InTheShadowMobEffect;
import milazo.potion.LichMobEffect;
import milazo.potion.MoistMobEffect;
import milazo.procedures.DebugPotionEffectEndActionProcedure;
import milazo.procedures.GhoulReinforcementActionProcedure;
import milazo.procedures.ReinforcementActionProcedure;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class JustMoreRacesModMobEffects {
	/**
	 * Every effect ID below becomes "milazo:<name>". Renaming an entry changes the ID
	 * stored on entities and in commands, so existing references stop resolving.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "milazo");
	/**
	 * A holder's get() fails until the mob effect registry event has run, so these constants can
	 * be referenced early but resolved only after registration.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> GHOST = REGISTRY.register("ghost", () -> new GhostMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> LICH = REGISTRY.register("lich", () -> new LichMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> GHOUL = REGISTRY.register("ghoul", () -> new GhoulMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> DEEP_SEA_CLAN = REGISTRY.register("deep_sea_clan", () -> new DeepSeaClanMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> MOIST = REGISTRY.register("moist", () -> new MoistMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> IN_THE_SHADOW = REGISTRY.register("in_the_shadow", () -> new InTheShadowMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ASCEND = REGISTRY.register("ascend", () -> new AscendMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BALROG = REGISTRY.register("balrog", () -> new BalrogMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> COMBAT_STATE = REGISTRY.register("combat_state", () -> new CombatStateMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> CALL_FOR_REINFORCEMENT = REGISTRY.register("call_for_reinforcement", () -> new CallForReinforcementMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> GHOUL_REINFORCEMENT = REGISTRY.register("ghoul_reinforcement", () -> new GhoulReinforcementMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> GHOST_REINFORCEMENT = REGISTRY.register("ghost_reinforcement", () -> new GhostReinforcementMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> DELAYED_HEALING = REGISTRY.register("delayed_healing", () -> new DelayedHealingMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> DEBUG_POTION = REGISTRY.register("debug_potion", () -> new DebugPotionMobEffect());

	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		// The instance may be null for a Remove event, so the check skips the call instead of
		// letting expireEffects dereference it.
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		// Handled the same way as removal, so the end action fires whether the effect times out or
		// is cleared before its duration ends.
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	/**
	 * The else-if chain compares the instance's effect holder with each listed holder in turn, so
	 * one instance triggers at most one procedure, and effects not listed here end with no extra
	 * action.
	 */
	private static void expireEffects(Entity entity, MobEffectInstance effectInstance) {

        if (effectInstance.getEffect().is(CALL_FOR_REINFORCEMENT)) {
        	// The position is read at the moment the effect ends, so the procedure works from
        	// where the entity stands then, not from where the effect began.
        	ReinforcementActionProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		} else if (effectInstance.getEffect().is(GHOUL_REINFORCEMENT)) {
			GhoulReinforcementActionProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
        } else if (effectInstance.getEffect().is(DEBUG_POTION)) {
			DebugPotionEffectEndActionProcedure.execute(entity);
        }
	}
}
