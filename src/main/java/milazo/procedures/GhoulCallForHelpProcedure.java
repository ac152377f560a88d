/*
 * Reacts to every living entity's death in one of two ways: it may push nearby ghoul invasions to
 * call reinforcements, or it may roll for a new ghoul invasion at the death spot. Afterwards it
 * damages ghoul invasions near a dying zombie or corpse eater. The NeoForge death event passes the
 * entity and its coordinates into the private execute, and the public overload takes the same path
 * without an event. Reinforcement here means only applying the GHOUL_REINFORCEMENT effect; nothing
 * is spawned for it in this class.
 */
package milazo.procedures;

import javax.annotation.Nullable;

import milazo.entity.CorpseEaterEntity;
import milazo.entity.GhoulInvasionEntity;
import milazo.init.JustMoreRacesModEntities;
import milazo.init.JustMoreRacesModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * The annotation registers the static handler on the event bus, so onEntityDeath runs without
 * manual registration.
 */
@EventBusSubscriber
public class GhoulCallForHelpProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// The dying entity's own level and position become the centre of every area search
			// below.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Runs on whichever side fires the event; spawning and effect application are limited to the
	 * server by the ServerLevel and isClientSide checks.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// During raids, near existing ghouls, in light or for non-zombie deaths, existing ghouls may call reinforcements;
		// otherwise a new ghoul invasion may start here
		if (world instanceof ServerLevel _lvl && _lvl.isRaided(BlockPos.containing(x, y, z))
				|| (!world.getEntitiesOfClass(GhoulInvasionEntity.class, AABB.ofSize(new Vec3(x, y, z), 256, 256, 256), e -> true).isEmpty() || world.getMaxLocalRawBrightness(BlockPos.containing(x, y, z)) > 5
						|| !(entity instanceof Zombie) && !(entity instanceof ZombieVillager) && !(entity instanceof ZombieVillager) && !(entity instanceof CorpseEaterEntity))) {
			// AABB.ofSize centres the box on the death point, so 256 reaches 128 blocks each way.
			// A raid or light alone does nothing unless a ghoul invasion is in that range.
			if (!world.getEntitiesOfClass(GhoulInvasionEntity.class, AABB.ofSize(new Vec3(x, y, z), 256, 256, 256), e -> true).isEmpty()) {
				for (Entity entityiterator : world.getEntities(null, AABB.ofSize(new Vec3(x, y, z), 256, 256, 256))) {
					// Each ghoul invasion not already under the effect gets its own 0.1% roll per
					// death. With ten such ghouls nearby, about one death in 100 triggers at least
					// one. Skipping ghouls that already have the effect keeps their timer from
					// restarting.
					if (entityiterator instanceof GhoulInvasionEntity && (!(entityiterator instanceof LivingEntity _livEnt12 && _livEnt12.hasEffect(JustMoreRacesModMobEffects.GHOUL_REINFORCEMENT))
							&& (Math.random() < 0.001 && entityiterator instanceof LivingEntity _livingEntity13 && !_livingEntity13.level().isClientSide()))) {
						// 600 ticks is 30 seconds; the two false flags make the effect non-ambient
						// and hide its particles.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.GHOUL_REINFORCEMENT, 600, 0, false, false));
					}
				}
			}
		} else {
			// Reached only for a zombie, zombie villager or corpse eater that dies at light 5 or
			// below, outside a raid, with no ghoul invasion within 128 blocks. Villages get the
			// higher 5% roll.
			if (world instanceof ServerLevel _lvl && _lvl.isVillage(BlockPos.containing(x, y, z))) {
				if (Math.random() < 0.05) {
					if (world instanceof ServerLevel _level29)
						JustMoreRacesModEntities.GHOUL_INVASION.get().spawn(_level29, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				}
			} else {
				if (!(world instanceof ServerLevel _lvl && _lvl.isVillage(BlockPos.containing(x, y, z)))) {
					// A 0.8% chance means about one invasion per 125 qualifying deaths outside
					// villages.
					if (Math.random() < 0.008) {
						if (world instanceof ServerLevel _level37)
							JustMoreRacesModEntities.GHOUL_INVASION.get().spawn(_level37, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
					}
				}
			}
		}
		// A dying zombie or corpse eater hurts ghouls nearby
		if (entity instanceof Zombie || entity instanceof CorpseEaterEntity) {
			// This box is 128 wide, 64 blocks each way, half the reach of the searches above. The
			// step runs whether or not either branch fired.
			for (Entity entityiterator : world.getEntities(null, AABB.ofSize(new Vec3(x, y, z), 128, 128, 128))) {
				// Each ghoul invasion in range takes 50 damage of the mod's magic_attack type,
				// which is looked up in the damage type registry on every hit.
				if (entityiterator instanceof GhoulInvasionEntity)
					entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("milazo:magic_attack")))), 50);
			}
		}
	}
}
