/*
 * Reacts to whether an entity is burning and how long its MOIST effect has left. A burning entity
 * whose RACES_SKILL base value is not 10 loses MOIST with a cloud puff and an extinguish sound.
 * One with a value of 10 has its fire put out while MOIST has at least 5600 ticks left, and
 * otherwise loses the effect the same way. A non-burning entity only drips water particles now and
 * then.
 */
package milazo.procedures;

import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModMobEffects;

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

public class MoistActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.isOnFire()) {
			// Entities that are not living, or that lack the attribute, read as 0.0, so they
			// always take this first branch and never the skill-10 one.
			if ((entity instanceof LivingEntity livingEntity
					? livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACES_SKILL)
							? livingEntity.getAttribute(JustMoreRacesModAttributes.RACES_SKILL).getBaseValue()
							: 0.0
					: 0.0) != 10) {
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.removeEffect(JustMoreRacesModMobEffects.MOIST);
				// Particles are sent only from a ServerLevel, which passes them on to clients:
				// five cloud particles, spread 0.25 across and 1 tall, one block above the feet.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CLOUD, x, (y + 1), z, 5, 0.25, 1, 0.25, 0.1);
				if (world instanceof Level _level1) {
					// The server plays the sound with a null player so everyone nearby hears it,
					// while a client plays it only locally, so either side can run this.
					if (!_level1.isClientSide()) {
						_level1.playSound(null, BlockPos.containing(x, y + 1, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.fire.extinguish")),
								SoundSource.VOICE, 1, 1);
					} else {
						_level1.playLocalSound(x, (y + 1), z,
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.fire.extinguish")),
								SoundSource.VOICE, 1, 1, false);
					}
				}
			} else if ((entity instanceof LivingEntity livingEntity
					? livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACES_SKILL)
							? livingEntity.getAttribute(JustMoreRacesModAttributes.RACES_SKILL).getBaseValue()
							: 0.0
					: 0.0) == 10) {
				// A non-living entity, or one without MOIST, reads a duration of 0, which fails
				// this check and falls to the removal branch below; 5600 ticks is 280 seconds.
				if ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(JustMoreRacesModMobEffects.MOIST)
						? _livEnt.getEffect(JustMoreRacesModMobEffects.MOIST).getDuration()
						: 0) >= 5600) {
					entity.clearFire();
					// Fire is cleared on every call while this holds, with a 3% chance per call of
					// showing one falling-water particle.
					if (Math.random() < 0.03 && world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FALLING_WATER, x, (y + 0.5), z, 1, 0.2, 0.5, 0.2, 1);
				} else if ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(JustMoreRacesModMobEffects.MOIST)
						? _livEnt.getEffect(JustMoreRacesModMobEffects.MOIST).getDuration()
						: 0) < 5600) {
					if (entity instanceof LivingEntity _livEnt)
						_livEnt.removeEffect(JustMoreRacesModMobEffects.MOIST);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CLOUD, x, (y + 1), z, 5, 0.25, 1, 0.25, 0.1);
					if (world instanceof Level _level2) {
						if (!_level2.isClientSide()) {
							_level2.playSound(null, BlockPos.containing(x, y + 1, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.fire.extinguish")),
									SoundSource.VOICE, 1, 1);
						} else {
							_level2.playLocalSound(x, (y + 1), z,
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.fire.extinguish")),
									SoundSource.VOICE, 1, 1, false);
						}
					}
				}
			}
		} else if (!entity.isOnFire() && Math.random() < 0.08 && world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.FALLING_WATER, x, (y + 0.5), z, 2, 0.2, 0.5, 0.2, 1);
	}
}
