/*
 * Runs one pass of per-entity behaviour driven by the base values of the STATE_2 and RACES_SKILL
 * attributes, each read as 0 when the entity lacks the attribute. With STATE_2 at 1 a player gains
 * experience. With STATE_2 at 2 a player pays experience, or drops back to STATE_2 1 when below
 * level 1; non-players pay nothing. In either case nearby entities are slowed, pinned and hit for
 * 1 magic damage. When mob spawning is on and difficulty is not peaceful, nearby mobs are made to
 * target the entity, and unless RACES_SKILL is 6 a vex may spawn and Bad Omen is applied.
 * Particles are chosen last, from STATE_2 as it stands after any reset earlier in the same call.
 */
package milazo.procedures;

import java.util.List;

import milazo.entity.CursedLichEntity;
import milazo.entity.SpiritEntity;
import milazo.init.JustMoreRacesModAttributes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.decoration.GlowItemFrame;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.entity.projectile.ThrownExperienceBottle;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.MinecartCommandBlock;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LichActionProcedure {
	/**
	 * The x, y, z arguments, not the entity's own position, centre every search box, spawn point
	 * and particle burst, so the areas follow whatever point the caller passes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt17
				&& _livEnt17.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_2)
				? _livEnt17.getAttribute(JustMoreRacesModAttributes.STATE_2).getBaseValue()
				: 0) == 1) {
			// RACES_SKILL 5 doubles the gain to 2 points per call instead of 1; non-players get
			// nothing in either branch.
			if ((entity instanceof LivingEntity _livEnt18
					&& _livEnt18.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACES_SKILL)
					? _livEnt18.getAttribute(JustMoreRacesModAttributes.RACES_SKILL).getBaseValue()
					: 0) != 5) {
				if (entity instanceof Player _player)
					_player.giveExperiencePoints(1);
			} else if ((entity instanceof LivingEntity _livEnt23
					&& _livEnt23.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACES_SKILL)
					? _livEnt23.getAttribute(JustMoreRacesModAttributes.RACES_SKILL).getBaseValue()
					: 0) == 5) {
				if (entity instanceof Player _player)
					_player.giveExperiencePoints(2);
			}
		} else if ((entity instanceof LivingEntity _livEnt29
				&& _livEnt29.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_2)
				? _livEnt29.getAttribute(JustMoreRacesModAttributes.STATE_2).getBaseValue()
				: 0) == 2) {
			if (entity instanceof Player) {
				// A player below level 1 cannot pay the drain, so STATE_2 goes back to 1 and
				// nothing around is hit this call; from the next call the gain branch above
				// applies.
				if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) < 1) {
					if (entity instanceof LivingEntity _livEnt30
							&& _livEnt30.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_2))
						_livEnt30.getAttribute(JustMoreRacesModAttributes.STATE_2).setBaseValue(1);
				} else if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) >= 1) {
					// Experience points, not levels, are removed; at 2 points per call the drain
					// continues until experienceLevel reaches 0, which triggers the reset above.
					if (entity instanceof Player _player)
						_player.giveExperiencePoints(-2);
					{
						// The box spans 13 blocks each way from (x, y, z), a 26-block cube;
						// getEntities is given the entity itself so it is left out of its own area
						// effect.
						List<Entity> _entfound = world.getEntities(entity,
								new AABB(x + 13, y + 13, z + 13, x - 13, y - 13, z - 13));
						for (Entity entityiterator : _entfound) {
							// Items, vehicles, decorations, some projectiles, tamable animals,
							// goats and players are skipped; every other entity, living or not,
							// gets the hit below.
							if (!((entityiterator instanceof ItemEntity) || (entityiterator instanceof Boat)
									|| (entityiterator instanceof TamableAnimal) || (entityiterator instanceof Player)
									|| (entityiterator instanceof ExperienceOrb)
									|| (entityiterator instanceof ThrownExperienceBottle)
									|| (entityiterator instanceof ItemFrame) || (entityiterator instanceof GlowItemFrame)
									|| (entityiterator instanceof Display.BlockDisplay)
									|| (entityiterator instanceof ThrownEnderpearl)
									|| (entityiterator instanceof ThrownPotion) || (entityiterator instanceof Goat)
									|| (entityiterator instanceof AbstractMinecart) || (entityiterator instanceof ArmorStand)
									|| (entityiterator instanceof MinecartCommandBlock)
									|| (entityiterator instanceof FishingHook)
									|| (entityiterator instanceof Painting))) {
								// Amplifier 255 for 20 ticks (one second at the normal tick rate),
								// with ambient and particles off; non-living entities skip this
								// step but are still pinned and hurt.
								if (entityiterator instanceof LivingEntity _entity
										&& !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 255, false,
											false));
								// Sets the target's movement multiplier so its next move is scaled
								// by 0.25 horizontally and 0.05 vertically, and clears its fall
								// distance.
								entityiterator.makeStuckInBlock(Blocks.AIR.defaultBlockState(),
										new Vec3(0.25, 0.05, 0.25));
								// The damage type is looked up in the registry on every hit and
								// holderOrThrow throws if milazo:magic_attack is not registered;
								// the entity is both direct and causing source, so the target
								// records it as its attacker.
								entityiterator.hurt(new DamageSource(
										world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
												ResourceLocation.parse("milazo:magic_attack"))),
										entity, entity), 1);
							}
						}
					}
					{
						List<Entity> _entfound = world.getEntities(entity,
								new AABB(x + 13, y + 13, z + 13, x - 13, y - 13, z - 13));
						for (Entity entityiterator : _entfound) {
							// This second sweep of the same box hits SpiritEntity instances
							// regardless of the exclusion list, so a spirit that also passed the
							// first filter gets the slow, pin and damage twice per call.
							if (entityiterator instanceof SpiritEntity) {
								if (entityiterator instanceof LivingEntity _entity
										&& !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 255, false,
											false));
								entityiterator.makeStuckInBlock(Blocks.AIR.defaultBlockState(),
										new Vec3(0.25, 0.05, 0.25));
								entityiterator.hurt(new DamageSource(
										world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
												ResourceLocation.parse("milazo:magic_attack"))),
										entity, entity), 1);
							}
						}
					}
				}
			} else if (!(entity instanceof Player)) {
				// Non-players pay no experience; a CursedLichEntity uses the same sweep but also
				// spares other CursedLichEntity instances, while any other entity uses the
				// player's list without the spirit pass.
				if (entity instanceof CursedLichEntity) {
					{
						List<Entity> _entfound = world.getEntities(entity,
								new AABB(x + 13, y + 13, z + 13, x - 13, y - 13, z - 13));
						for (Entity entityiterator : _entfound) {
							if (!((entityiterator instanceof ItemEntity) || (entityiterator instanceof Boat)
									|| (entityiterator instanceof TamableAnimal) || (entityiterator instanceof Player)
									|| (entityiterator instanceof ExperienceOrb)
									|| (entityiterator instanceof ThrownExperienceBottle)
									|| (entityiterator instanceof ItemFrame) || (entityiterator instanceof GlowItemFrame)
									|| (entityiterator instanceof Display.BlockDisplay)
									|| (entityiterator instanceof ThrownEnderpearl)
									|| (entityiterator instanceof ThrownPotion) || (entityiterator instanceof Goat)
									|| (entityiterator instanceof AbstractMinecart) || (entityiterator instanceof ArmorStand)
									|| (entityiterator instanceof MinecartCommandBlock)
									|| (entityiterator instanceof FishingHook)
									|| (entityiterator instanceof Painting)
									|| (entityiterator instanceof CursedLichEntity))) {
								if (entityiterator instanceof LivingEntity _entity
										&& !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 255, false,
											false));
								entityiterator.makeStuckInBlock(Blocks.AIR.defaultBlockState(),
										new Vec3(0.25, 0.05, 0.25));
								entityiterator.hurt(new DamageSource(
										world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
												ResourceLocation.parse("milazo:magic_attack"))),
										entity, entity), 1);
							}
						}
					}
				} else if (!(entity instanceof CursedLichEntity)) {
					{
						List<Entity> _entfound = world.getEntities(entity,
								new AABB(x + 13, y + 13, z + 13, x - 13, y - 13, z - 13));
						for (Entity entityiterator : _entfound) {
							if (!((entityiterator instanceof ItemEntity) || (entityiterator instanceof Boat)
									|| (entityiterator instanceof TamableAnimal) || (entityiterator instanceof Player)
									|| (entityiterator instanceof ExperienceOrb)
									|| (entityiterator instanceof ThrownExperienceBottle)
									|| (entityiterator instanceof ItemFrame) || (entityiterator instanceof GlowItemFrame)
									|| (entityiterator instanceof Display.BlockDisplay)
									|| (entityiterator instanceof ThrownEnderpearl)
									|| (entityiterator instanceof ThrownPotion) || (entityiterator instanceof Goat)
									|| (entityiterator instanceof AbstractMinecart) || (entityiterator instanceof ArmorStand)
									|| (entityiterator instanceof MinecartCommandBlock)
									|| (entityiterator instanceof FishingHook)
									|| (entityiterator instanceof Painting))) {
								if (entityiterator instanceof LivingEntity _entity
										&& !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 255, false,
											false));
								entityiterator.makeStuckInBlock(Blocks.AIR.defaultBlockState(),
										new Vec3(0.25, 0.05, 0.25));
								entityiterator.hurt(new DamageSource(
										world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
												ResourceLocation.parse("milazo:magic_attack"))),
										entity, entity), 1);
							}
						}
					}
				}
			}
		}
		// Targeting, vex spawning and Bad Omen are gated only on the mob-spawning rule and a
		// non-peaceful difficulty, independently of STATE_2.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBSPAWNING)
				&& world.getDifficulty() != Difficulty.PEACEFUL) {
			// Mobs within 26 blocks each way are pulled in, except when RACES_SKILL is 6, which
			// shrinks the box to 13 blocks each way.
			if ((entity instanceof LivingEntity _livEnt87
					&& _livEnt87.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACES_SKILL)
					? _livEnt87.getAttribute(JustMoreRacesModAttributes.RACES_SKILL).getBaseValue()
					: 0) != 6) {
				{
					List<Entity> _entfound = world.getEntities(entity,
							new AABB(x + 26, y + 26, z + 26, x - 26, y - 26, z - 26));
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof TamableAnimal)) {
							{
								// Every Mob that is not a tamable animal is retargeted to the
								// entity, even if it is already fighting something else; a
								// non-living entity changes no targets.
								if (entityiterator instanceof Mob _entity) {
									if (entity instanceof LivingEntity _ent) {
										_entity.setTarget(_ent);
									}
								}
							}
						}
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt90
					&& _livEnt90.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACES_SKILL)
					? _livEnt90.getAttribute(JustMoreRacesModAttributes.RACES_SKILL).getBaseValue()
					: 0) == 6) {
				{
					List<Entity> _entfound = world.getEntities(entity,
							new AABB(x + 13, y + 13, z + 13, x - 13, y - 13, z - 13));
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof TamableAnimal)) {
							{
								if (entityiterator instanceof Mob _entity) {
									if (entity instanceof LivingEntity _ent) {
										_entity.setTarget(_ent);
									}
								}
							}
						}
					}
				}
			}
			if ((entity instanceof LivingEntity _livEnt94
					&& _livEnt94.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACES_SKILL)
					? _livEnt94.getAttribute(JustMoreRacesModAttributes.RACES_SKILL).getBaseValue()
					: 0) != 6) {
				// Both draws must pass, so a vex spawns with chance 0.001 × 0.25 = 0.00025 per
				// call, about one in 4000.
				if (Math.random() < 0.001 && Math.random() < 0.25) {
					if (world instanceof ServerLevel _level) {
						// The vex appears in the block containing (x, y + 1, z); spawn may return
						// null, which the check below guards.
						Entity entityToSpawn = EntityType.VEX.spawn(_level, BlockPos.containing(x, y + 1, z),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// Body, head and facing yaw are all fixed at 13 degrees and velocity
							// is zeroed, so the vex starts still.
							entityToSpawn.setYRot(13);
							entityToSpawn.setYBodyRot(13);
							entityToSpawn.setYHeadRot(13);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
				}
				// Bad Omen is given only when absent and no raid covers the position, so a running
				// effect is never refreshed; on a non-server level the raid check is skipped and
				// counts as no raid.
				if (!((entity instanceof LivingEntity _livEnt98
						&& _livEnt98.hasEffect(MobEffects.BAD_OMEN)))) {
					if (!(((world instanceof ServerLevel _serverLevel) && _serverLevel.isRaided(BlockPos.containing(x, y, z))))) {
						// Amplifier 4 is Bad Omen V, lasting 1200 ticks (one minute), hidden like
						// the slowness above.
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(
									new MobEffectInstance(MobEffects.BAD_OMEN, 1200, 4, false, false));
					}
				}
			}
		}
		// STATE_2 is read again here, so a player reset from 2 to 1 earlier in this call already
		// shows the state-1 particles.
		if ((entity instanceof LivingEntity _livEnt99
				&& _livEnt99.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_2)
				? _livEnt99.getAttribute(JustMoreRacesModAttributes.STATE_2).getBaseValue()
				: 0) == 1) {
			// 8% chance per call of one WAX_OFF particle a block above the point, with spread
			// offsets 0.25, 0.5, 0.25 and speed 1.
			if (Math.random() < 0.08) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.WAX_OFF, x, y + 1, z, 1, 0.25, 0.5, 0.25, 1);
			}
		} else if ((entity instanceof LivingEntity _livEnt101
				&& _livEnt101.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_2)
				? _livEnt101.getAttribute(JustMoreRacesModAttributes.STATE_2).getBaseValue()
				: 0) == 2) {
			// Both bursts share one 8% roll: two WAX_ON particles near the point plus 50
			// ELECTRIC_SPARK particles with spread offsets of 13 per axis, matching the attack
			// box.
			if (Math.random() < 0.08) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.WAX_ON, x, y + 1, z, 2, 0.25, 0.5, 0.25, 1);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y + 1, z, 50, 13, 13, 13, 0.05);
			}
		}
	}
}
