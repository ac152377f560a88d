/*
 * Pathfinding mob with three procedure hooks. At spawn it runs
 * GhoulReinforcementSpawnActionProcedure with its position. Every base tick it runs
 * PointProtectionActionProcedure. Whenever it is hurt, it passes the damage source's entity to
 * PointHurtActionProcedure before the inherited damage handling runs.
 */
package milazo.entity;

import javax.annotation.Nullable;

import milazo.procedures.GhoulReinforcementSpawnActionProcedure;
import milazo.procedures.PointHurtActionProcedure;
import milazo.procedures.PointProtectionActionProcedure;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class GhoulInvasionEntity extends PathfinderMob {
	public GhoulInvasionEntity(EntityType<GhoulInvasionEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Default mob attributes with 0.3 movement speed and 20 health, rather than monster
		// defaults.
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 20);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// Unlike the other spawn hooks here, this procedure also receives the entity's
		// coordinates.
		GhoulReinforcementSpawnActionProcedure.execute(world, this.getX(), this.getY(), this.getZ(), this);
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs every tick, after the inherited base tick, with the current position.
		PointProtectionActionProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public boolean hurt(DamageSource damagesource, float amount) {
		// Runs before super.hurt, so it fires even when the damage is then ignored or blocked.
		// getEntity can be null for sources with no attacker, such as falling.
		PointHurtActionProcedure.execute(this.level(), damagesource.getEntity());
		return super.hurt(damagesource, amount);
	}
}
