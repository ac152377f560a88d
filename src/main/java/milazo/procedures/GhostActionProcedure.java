/*
 * Applies the ghost race's recurring effects to one entity. It is driven by custom attributes, and
 * a missing attribute reads as 0. Players have their hunger pinned, and every entity has its air
 * refilled and its fall distance cleared before any state logic runs. STATE_1 picks the mode: 1 is
 * shadow mode, where light at the block above y decides whether IN_THE_SHADOW grows or weakening
 * effects apply, and 2 is a hunting mode with strong buffs that falls back to 1. STATE_2 equal to
 * 2 then forces STATE_1 back to 1, and effects are only added off the client.
 */
package milazo.procedures;

import milazo.entity.FerociousGhostEntity;
import milazo.entity.SpiritEntity;
import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GhostActionProcedure {
	/**
	 * Every effect duration is in ticks and most are short, so the effects last only while this
	 * keeps being called.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Food level 16 sits below the 18 that vanilla natural healing needs but above the 6
		// needed to sprint, and zero saturation removes saturation healing too, so a ghost player
		// never heals from food.
		if (entity instanceof Player _player)
			_player.getFoodData().setFoodLevel(16);
		if (entity instanceof Player _player)
			_player.getFoodData().setSaturation(0);
		// Refilling air to 300, the vanilla default maximum, keeps drowning from starting, and
		// clearing fall distance stops fall damage from building up between calls.
		entity.setAirSupply(300);
		entity.fallDistance = 0;
		// Spirit and ferocious ghost entities never get this invisibility. For others in state 1,
		// a 20-tick invisibility is refreshed, so it lapses a second after the state leaves 1.
		if (!(entity instanceof SpiritEntity)) {
			if (!(entity instanceof FerociousGhostEntity)) {
				if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_1)
						? _livEnt1.getAttribute(JustMoreRacesModAttributes.STATE_1).getBaseValue()
						: 0) == 1) {
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 20, 0, false, false));
					}
				}
			}
		}
		// Sneaking grants 18 ticks of slow falling, so a crouching ghost descends gently.
		if (entity.isShiftKeyDown()) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 18, 0, false, false));
			}
		}
		// Ghosts with skill 4 in light below 8 build up the shadow faster. Re-adding the effect at
		// its current duration plus 5 replaces the old instance, because the amplifier is equal
		// and the new duration is longer.
		if ((entity instanceof LivingEntity _livEnt199 && _livEnt199.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACES_SKILL)
				? _livEnt199.getAttribute(JustMoreRacesModAttributes.RACES_SKILL).getBaseValue()
				: 0) == 4) {
			if (world.getMaxLocalRawBrightness(BlockPos.containing(x, y + 1, z)) < 8) {
				if ((entity instanceof LivingEntity _livEnt207 && _livEnt207.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_1)
						? _livEnt207.getAttribute(JustMoreRacesModAttributes.STATE_1).getBaseValue()
						: 0) == 1) {
					// The check happens before the add, so the duration can peak at 1204 (1199 +
					// 5). Once it reaches 1200 it stops growing here.
					if ((entity instanceof LivingEntity _livEnt209 && _livEnt209.hasEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW)
							? _livEnt209.getEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW).getDuration()
							: 0) < 1200) {
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.level().isClientSide())
								_entity.addEffect(
										new MobEffectInstance(JustMoreRacesModMobEffects.IN_THE_SHADOW,
												(entity instanceof LivingEntity _livEnt215 && _livEnt215.hasEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW)
														? _livEnt215.getEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW).getDuration()
														: 0)
														+ 5,
												0, false, false));
						}
					}
				}
				// A skill-4 ghost in the dark has an ascension count of 0 raised to 1, and any
				// other count is left alone. The write is guarded by hasAttribute, since a missing
				// attribute also reads as 0.
				if ((entity instanceof LivingEntity _livEnt218 && _livEnt218.getAttributes().hasAttribute(JustMoreRacesModAttributes.ASCENSION_COUNT)
						? _livEnt218.getAttribute(JustMoreRacesModAttributes.ASCENSION_COUNT).getBaseValue()
						: 0) == 0) {
					if (entity instanceof LivingEntity _livEnt219) {
						if (_livEnt219.getAttributes().hasAttribute(JustMoreRacesModAttributes.ASCENSION_COUNT))
							_livEnt219.getAttribute(JustMoreRacesModAttributes.ASCENSION_COUNT).setBaseValue(1);
					}
				}
			}
		}
		// Shadow mode. Strength is removed on every call, so the hunting buff does not carry over
		// once STATE_1 drops from 2 to 1.
		if ((entity instanceof LivingEntity _livEnt250 && _livEnt250.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_1)
				? _livEnt250.getAttribute(JustMoreRacesModAttributes.STATE_1).getBaseValue()
				: 0) == 1) {
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(MobEffects.DAMAGE_BOOST);
			}
			// Below light 5 the shadow builds up; at 5 or more the ghost is slowed and weakened
			// instead.
			if (world.getMaxLocalRawBrightness(BlockPos.containing(x, y + 1, z)) < 5) {
				if (entity instanceof LivingEntity _livEnt271 && _livEnt271.hasEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW)) {
					if ((entity instanceof LivingEntity _livEnt273 && _livEnt273.hasEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW)
							? _livEnt273.getEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW).getDuration()
							: 0) < 1200) {
						// Skill 4 is skipped because the block above already added 5 on this call.
						// At light 3 with 100 ticks left, a skill-4 ghost goes to 105 rather than
						// 108, and any other skill goes to 103.
						if ((entity instanceof LivingEntity _livEnt281 && _livEnt281.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACES_SKILL)
								? _livEnt281.getAttribute(JustMoreRacesModAttributes.RACES_SKILL).getBaseValue()
								: 0) != 4) {
							if (entity instanceof LivingEntity _entity) {
								if (!_entity.level().isClientSide())
									_entity.addEffect(
											new MobEffectInstance(JustMoreRacesModMobEffects.IN_THE_SHADOW,
													(entity instanceof LivingEntity _livEnt289 && _livEnt289.hasEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW)
															? _livEnt289.getEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW).getDuration()
															: 0)
															+ 3,
													0, false, false));
							}
						}
					}
				} else if (!((entity instanceof LivingEntity _livEnt296 && _livEnt296.hasEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW)))) {
					// A ghost with no shadow effect in the dark gets a fresh 20-tick instance,
					// which later calls extend by 3 at a time.
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.IN_THE_SHADOW, 20, 0, false, false));
					}
				}
			} else {
				// In light while still holding the shadow, the effect is extended by just 1 tick
				// per call. The ghost also gets 20 ticks of slowness, 9 of mining fatigue and
				// Weakness V (amplifier 4).
				if (world.getMaxLocalRawBrightness(BlockPos.containing(x, y + 1, z)) >= 5) {
					if (entity instanceof LivingEntity _livEnt316 && _livEnt316.hasEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW)) {
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.IN_THE_SHADOW,
										(entity instanceof LivingEntity _livEnt320 && _livEnt320.hasEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW)
												? _livEnt320.getEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW).getDuration()
												: 0)
												+ 1,
										0, false, false));
						}
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 0, false, false));
						}
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 9, 0, false, false));
						}
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 4, 4, false, false));
						}
					} else if (!((entity instanceof LivingEntity _livEnt331 && _livEnt331.hasEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW)))) {
						// Once the shadow is gone, the penalties are shorter: 6 ticks of slowness
						// and 5 of mining fatigue, with the same Weakness V.
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 6, 0, false, false));
						}
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 5, 0, false, false));
						}
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 4, 4, false, false));
						}
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt351 && _livEnt351.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_1)
				? _livEnt351.getAttribute(JustMoreRacesModAttributes.STATE_1).getBaseValue()
				: 0) == 2) {
			// Hunting mode. Each call has an 8% chance to send two large smoke particles, and only
			// a ServerLevel can send them.
			if (Math.random() < 0.08) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.LARGE_SMOKE, x, y + 1, z, 2, 0.25, 0.5, 0.25, 0.03);
			}
			// The sound plays only when TIMER_2S is exactly 40. The server broadcasts it to nearby
			// players (null source player), while a client plays it locally.
			if ((entity instanceof LivingEntity _livEnt363 && _livEnt363.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_2S)
					? _livEnt363.getAttribute(JustMoreRacesModAttributes.TIMER_2S).getBaseValue()
					: 0) == 40) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("milazo:hunting")),
								SoundSource.VOICE, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("milazo:hunting")),
								SoundSource.VOICE, 1, 1, false);
					}
				}
			}
			// Hunting clears the debuffs that shadow mode applies, then grants Strength V, Haste
			// III, Speed V and 240 ticks of night vision.
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(MobEffects.DIG_SLOWDOWN);
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(MobEffects.WEAKNESS);
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(MobEffects.POISON);
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 10, 4, false, false));
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 8, 2, false, false));
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 240, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 12, 4, false, false));
			}
			if (entity instanceof Player) {
				// Outside the shadow the hunting state drains experience; once it runs out the ghost drops back to state 1
				if (!(entity instanceof LivingEntity _livEnt450 && _livEnt450.hasEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW))) {
					// The test uses whole levels, so a player at level 1 with points left is sent
					// back to state 1 rather than drained further.
					if ((((entity instanceof Player _plr5 ? _plr5.experienceLevel : 0)) >= 2)) {
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(-1);
					} else if ((((entity instanceof Player _plr6 ? _plr6.experienceLevel : 0)) < 2)) {
						if (entity instanceof LivingEntity _livEnt457 && _livEnt457.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_1)) {
							_livEnt457.getAttribute(JustMoreRacesModAttributes.STATE_1).setBaseValue(1);
						}
					}
				}
			} else {
				// Non-players other than ferocious ghosts are reset to state 1 on the same call,
				// so a FerociousGhostEntity is the only non-player that can stay in hunting mode.
				if (!((entity instanceof Player))) {
					if (!(entity instanceof FerociousGhostEntity)) {
						if ((entity instanceof LivingEntity _livEnt469 && _livEnt469.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_1))) {
							if (entity instanceof LivingEntity _livEnt473) {
								if (_livEnt473.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_1))
									_livEnt473.getAttribute(JustMoreRacesModAttributes.STATE_1).setBaseValue(1);
							}
						}
					}
				}
			}
		}
		// This runs last, so the modes above have already acted on the old STATE_1, and the reset
		// shows on the next call. It also blinds for 40 ticks while giving 220 ticks of night
		// vision.
		if ((entity instanceof LivingEntity _livEnt484 && _livEnt484.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_2)
				? _livEnt484.getAttribute(JustMoreRacesModAttributes.STATE_2).getBaseValue()
				: 0) == 2) {
			if ((entity instanceof LivingEntity _livEnt490 && _livEnt490.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_1))) {
				if (entity instanceof LivingEntity _livEnt496) {
					if (_livEnt496.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_1))
						_livEnt496.getAttribute(JustMoreRacesModAttributes.STATE_1).setBaseValue(1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 40, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 220, 0, false, false));
			}
		}
	}
}
