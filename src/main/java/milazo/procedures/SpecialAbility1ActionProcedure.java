/*
 * Flame burst at x, y, z: a sound, flame particles, then ignition of living entities in a box
 * around the point, leaving the passed entity out.
 */
package milazo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class SpecialAbility1ActionProcedure {
	/**
	 * A burst of flame: every other living entity within 5 blocks burns for 5 seconds.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("milazo:special_ability")), SoundSource.VOICE, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("milazo:special_ability")), SoundSource.VOICE, 1, 1, false);
			}
		}
		// Fifty flames one block up, spread 2.5 horizontally and 1 vertically at speed 0.1; only a
		// server level can send them.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.FLAME, x, y + 1, z, 50, 2.5, 1, 2.5, 0.1);
		// AABB sorts each corner pair, so this max-first order still yields a 10-block cube around
		// the point whose corners lie about 8.7 blocks out; getEntities skips the passed entity.
		for (Entity entityiterator : world.getEntities(entity, new AABB(x + 5, y + 5, z + 5, x - 5, y - 5, z - 5))) {
			if (entityiterator instanceof LivingEntity)
				entityiterator.igniteForSeconds(5);
		}
	}
}
