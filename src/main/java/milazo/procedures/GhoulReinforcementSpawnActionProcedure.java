/*
 * Marks an entity with a 10-second GHOUL_REINFORCEMENT effect, then sets its health from the
 * maximum health of corpse eaters within 128 blocks.
 */
package milazo.procedures;

import milazo.entity.CorpseEaterEntity;
import milazo.init.JustMoreRacesModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GhoulReinforcementSpawnActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
			_livingEntity.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.GHOUL_REINFORCEMENT, 200, 0, false, false));
		// Passing the entity excludes it from the search. With several matches the last one
		// visited decides, and setHealth caps the result at the entity's own maximum: a corpse
		// eater's 20 against an own max of 100 gives 20.
		for (Entity entityiterator : world.getEntities(entity, AABB.ofSize(new Vec3(x, y, z), 256, 256, 256))) {
			if (entityiterator instanceof CorpseEaterEntity && entityiterator instanceof Zombie && entity instanceof LivingEntity _entity)
				_entity.setHealth(entityiterator instanceof LivingEntity _livEnt_ ? _livEnt_.getMaxHealth() : -1);
		}
	}
}
