/*
 * Applies the fire-themed Balrog state to one entity at x, y, z on each call. It puts out fire,
 * zeroes fall distance, and grants short buffs while Fire Resistance time is moderate. Too much
 * Fire Resistance is punished with random shoves and periodic damage. Low Fire Resistance or rain
 * and water under open sky make the entity freeze faster, while combat state, fire blocks or lava
 * add Fire Resistance back. The remaining Fire Resistance duration is the value every block reads
 * and several write, so the order of the blocks decides what each later threshold check sees.
 */
package milazo.procedures;

import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class BalrogActionProcedure {

	/**
	 * A null entity ends the call; any reading taken from a non-living entity falls back to 0.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.isOnFire()) {
			entity.clearFire();
		}
		// Zeroing fall distance here discards any fall accumulated before this call.
		entity.fallDistance = 0;
		// Buffs apply only while Fire Resistance has between 20 and 3599 ticks left; a missing
		// effect reads as 0 and fails the lower bound. For example, 1000 ticks left gives Strength
		// V, Resistance II and Speed I, each for under a second.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(MobEffects.FIRE_RESISTANCE)
				? _livEnt0.getEffect(MobEffects.FIRE_RESISTANCE).getDuration()
				: 0) < 3600
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(MobEffects.FIRE_RESISTANCE)
						? _livEnt1.getEffect(MobEffects.FIRE_RESISTANCE).getDuration()
						: 0) >= 20) {
			// Flame particles appear on about one call in ten, and only on a server level.
			if (Math.random() < 0.1 && world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.FLAME, x, (y + 1), z, 2, 0.4, 0.5, 0.4, 0.05);
			}
			// Effects are added only on the logical server, and their short durations mean they
			// lapse unless the procedure is called again.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 10, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 19, 4, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 18, 1, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 17, 0, false, false));
			}
		}
		// The RACES_SKILL base value picks the overload threshold: 12 raises it to 7200 ticks, and
		// any other value, including a missing attribute read as 0, uses 3600.
		if ((entity instanceof LivingEntity _livingEntity9 && _livingEntity9.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACES_SKILL)
				? _livingEntity9.getAttribute(JustMoreRacesModAttributes.RACES_SKILL).getBaseValue()
				: 0) != 12) {
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(MobEffects.FIRE_RESISTANCE)
					? _livEnt2.getEffect(MobEffects.FIRE_RESISTANCE).getDuration()
					: 0) >= 3600 && entity.isAlive())) {
				// Half the time the axis-aligned pushes are tried; otherwise, with probability
				// 0.5, the diagonal ones are. So 25% of calls try diagonals and 25% try none, and
				// each push in a set fires on its own at 5%.
				if (Math.random() < 0.5) {
					if (Math.random() < 0.05) {
						entity.push(0.3, 0, 0);
					}
					if (Math.random() < 0.05) {
						entity.push(0, 0, 0.3);
					}
					if (Math.random() < 0.05) {
						entity.push(-0.3, 0, 0);
					}
					if (Math.random() < 0.05) {
						entity.push(0, 0, -0.3);
					}
				} else if (Math.random() < 0.5) {
					if (Math.random() < 0.05) {
						entity.push(0.3, 0, 0.3);
					}
					if (Math.random() < 0.05) {
						entity.push(-0.3, 0, -0.3);
					}
					if (Math.random() < 0.05) {
						entity.push(0.3, 0, -0.3);
					}
					if (Math.random() < 0.05) {
						entity.push(-0.3, 0, 0.3);
					}
				}
				// The surge effects and damage happen only when the TIMER_3S base value is exactly
				// 60, not on every call above the threshold.
				if ((entity instanceof LivingEntity _livingEntity21 && _livingEntity21.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_3S)
						? _livingEntity21.getAttribute(JustMoreRacesModAttributes.TIMER_3S).getBaseValue()
						: 0) == 60) {
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, (y + 1), z, 5, 0.5, 1, 0.5, 0.2);
					}
					// On the server the sound is broadcast to nearby players with no excluded
					// player; on the client it plays locally only.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.fire.ambient")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.fire.ambient")), SoundSource.VOICE, 1,
									1, false);
						}
					}
					// Damage is a quarter of max health, for example 5 for a 20-health entity,
					// using the milazo:magic_attack damage type; holderOrThrow throws if that type
					// is not in the level's registry.
					entity.hurt(
							new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("milazo:magic_attack")))),
							(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.25));
				}
			}
		} else if ((entity instanceof LivingEntity _livingEntity27 && _livingEntity27.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACES_SKILL)
				? _livingEntity27.getAttribute(JustMoreRacesModAttributes.RACES_SKILL).getBaseValue()
				: 0) == 12) {
			// Same overload behavior as the branch above, but it starts only at 7200 ticks of Fire
			// Resistance.
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(MobEffects.FIRE_RESISTANCE)
					? _livEnt2.getEffect(MobEffects.FIRE_RESISTANCE).getDuration()
					: 0) >= 7200 && entity.isAlive())) {
				if (Math.random() < 0.5) {
					if (Math.random() < 0.05) {
						entity.push(0.3, 0, 0);
					}
					if (Math.random() < 0.05) {
						entity.push(0, 0, 0.3);
					}
					if (Math.random() < 0.05) {
						entity.push(-0.3, 0, 0);
					}
					if (Math.random() < 0.05) {
						entity.push(0, 0, -0.3);
					}
				} else if (Math.random() < 0.5) {
					if (Math.random() < 0.05) {
						entity.push(0.3, 0, 0.3);
					}
					if (Math.random() < 0.05) {
						entity.push(-0.3, 0, -0.3);
					}
					if (Math.random() < 0.05) {
						entity.push(0.3, 0, -0.3);
					}
					if (Math.random() < 0.05) {
						entity.push(-0.3, 0, 0.3);
					}
				}
				if ((entity instanceof LivingEntity _livingEntity38 && _livingEntity38.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_3S)
						? _livingEntity38.getAttribute(JustMoreRacesModAttributes.TIMER_3S).getBaseValue()
						: 0) == 60) {
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, (y + 1), z, 5, 0.5, 1, 0.5, 0.2);
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.fire.ambient")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.fire.ambient")), SoundSource.VOICE, 1,
									1, false);
						}
					}
					entity.hurt(
							new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("milazo:magic_attack")))),
							(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.25));
				}
			}
		}
		// Low Fire Resistance (19 ticks or fewer, including none) or rain and water under open sky
		// grows frozen ticks from t to 2t + 20 while they are below 300. Traced from zero: 0, 20,
		// 60, 140, 300, after which growth stops.
		if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(MobEffects.FIRE_RESISTANCE)
				? _livEnt2.getEffect(MobEffects.FIRE_RESISTANCE).getDuration()
				: 0) <= 19 && entity.getTicksFrozen() < 300)) {
			entity.setTicksFrozen((entity.getTicksFrozen() + entity.getTicksFrozen() + 20));
		} else if (entity.isInWaterRainOrBubble() && world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)) && entity.getTicksFrozen() < 300) {
			entity.setTicksFrozen((entity.getTicksFrozen() + entity.getTicksFrozen() + 20));
		}
		// In combat state, Fire Resistance is reapplied at its remaining time plus 2 ticks, so the
		// new instance is longer than the current one.
		if ((entity instanceof LivingEntity _livingEntity55 ? _livingEntity55.hasEffect(JustMoreRacesModMobEffects.COMBAT_STATE) : false)) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE,
						((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.FIRE_RESISTANCE))
								? _livEnt.getEffect(MobEffects.FIRE_RESISTANCE).getDuration()
								: 0) + 2,
						0, false, false));
			}
		}
		// The block probed is at the entity's position shifted half a block in x and z, so x = 3.6
		// checks block column 4; lava is checked on the entity itself.
		if ((world.getBlockState(BlockPos.containing(x + 0.5, y, z + 0.5))).getBlock() == Blocks.SOUL_FIRE
				|| (world.getBlockState(BlockPos.containing(x + 0.5, y, z + 0.5))).getBlock() == Blocks.FIRE
				|| entity.isInLava()) {
			// Standing in fire or lava tops up Fire Resistance by 2 ticks while under 20 remain,
			// and by 1 tick otherwise.
			if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.hasEffect(MobEffects.FIRE_RESISTANCE)
					? _livEnt9.getEffect(MobEffects.FIRE_RESISTANCE).getDuration()
					: 0) < 20) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
					_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE,
							((entity instanceof LivingEntity _livEnt12 && _livEnt12.hasEffect(MobEffects.FIRE_RESISTANCE))
									? _livEnt12.getEffect(MobEffects.FIRE_RESISTANCE).getDuration()
									: 0) + 2,
							0, false, false));
				}
			} else if ((entity instanceof LivingEntity _livEnt14 && _livEnt14.hasEffect(MobEffects.FIRE_RESISTANCE)
					? _livEnt14.getEffect(MobEffects.FIRE_RESISTANCE).getDuration()
					: 0) >= 20) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
					_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE,
							((entity instanceof LivingEntity _livEnt17 && _livEnt17.hasEffect(MobEffects.FIRE_RESISTANCE))
									? _livEnt17.getEffect(MobEffects.FIRE_RESISTANCE).getDuration()
									: 0) + 1,
							0, false, false));
				}
			}
		}
	}
}
