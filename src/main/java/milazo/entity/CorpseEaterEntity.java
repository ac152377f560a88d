/*
 * Zombie subtype that takes its behavior from three ghoul procedures hooked into the lifecycle:
 * one when the spawn is finalized, one after every base tick and one on death. Each hook runs the
 * inherited zombie logic first and then calls its procedure.
 */
package milazo.entity;

import javax.annotation.Nullable;

import milazo.procedures.GhoulActionProcedure;
import milazo.procedures.GhoulReinforcementDeadActionProcedure;
import milazo.procedures.GhoulSpawnActionProcedure;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class CorpseEaterEntity extends Zombie {
	public CorpseEaterEntity(EntityType<CorpseEaterEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Built from generic monster defaults rather than zombie ones, with 0.3 movement speed and
		// 20 health.
		return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 20);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		// The inherited spawn setup runs first, so the procedure sees the entity after it has been
		// initialized.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// The procedure's effects do not change the returned group data, which comes straight from
		// super.
		GhoulSpawnActionProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs after the inherited base tick, every tick and on whichever side is ticking the
		// entity. It receives the entity's current position each time.
		GhoulActionProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		// Runs after the inherited death handling, with the position where the entity died. The
		// damage source is not passed on.
		GhoulReinforcementDeadActionProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ());
	}
}
