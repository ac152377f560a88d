/*
 * Applies effects to an entity each call: it is slowed, kept briefly invisible and moved out of
 * blocks it is stuck in. Village reinforcement and ghoul invasion entities also show a tall
 * particle column, and they take damage equal to their maximum health as magic_attack when no
 * player is within 128 blocks on every axis.
 */
package milazo.procedures;

import milazo.entity.GhoulInvasionEntity;
import milazo.entity.VillageReinforcementEntity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PointProtectionActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The air state with these multipliers scales the entity's movement by 0.25 horizontally
		// and 0.05 vertically.
		entity.makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 20, 0, false, false));
		if (entity.isInWall()) {
			// Each offset is an inclusive random integer from -4 to 4, so the target is up to four
			// blocks away on x and z and one block higher.
			entity.teleportTo((x + Mth.nextInt(RandomSource.create(), -4, 4)), y + 1,
					(z - Mth.nextInt(RandomSource.create(), -4, 4)));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((x + Mth.nextInt(RandomSource.create(), -4, 4)), y + 1,
						(z - Mth.nextInt(RandomSource.create(), -4, 4)), entity.getYRot(), entity.getXRot());
		}
		if (entity instanceof VillageReinforcementEntity) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.WAX_ON, x, y, z, 50, 0.1, 128, 0.1, 0.05);
			// AABB.ofSize centers a 256-wide box on the point, so this searches 128 blocks each
			// way; the zero move and the always-true filter change nothing.
			if (world
					.getEntitiesOfClass(Player.class,
							AABB.ofSize(new Vec3(x, y, z), 256, 256, 256).move(new Vec3(0, 0, 0)), e -> true)
					.isEmpty()) {
				entity.hurt(new DamageSource(
						world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
								ResourceLocation.parse("milazo:magic_attack")))),
						entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
			}
		} else if (entity instanceof GhoulInvasionEntity) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.SCRAPE, x, y, z, 50, 0.1, 128, 0.1, 0.05);
			if (world
					.getEntitiesOfClass(Player.class,
							AABB.ofSize(new Vec3(x, y, z), 256, 256, 256).move(new Vec3(0, 0, 0)), e -> true)
					.isEmpty()) {
				entity.hurt(new DamageSource(
						world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
								ResourceLocation.parse("milazo:magic_attack")))),
						entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
			}
		}
	}
}
