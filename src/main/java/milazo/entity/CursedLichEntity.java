/*
 * Monster with two procedure hooks. LichSpawnActionProcedure runs once after the inherited spawn
 * setup, and LichActionProcedure runs after every base tick with the entity's position and the
 * entity itself.
 */
package milazo.entity;

import javax.annotation.Nullable;

import milazo.procedures.LichActionProcedure;
import milazo.procedures.LichSpawnActionProcedure;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class CursedLichEntity extends Monster {
	public CursedLichEntity(EntityType<CursedLichEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Monster defaults with 0.3 movement speed and 20 health.
		return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 20);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		// The inherited spawn setup runs first, and its result is returned unchanged after the
		// procedure.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		LichSpawnActionProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Called every tick, after the inherited base tick, on whichever side is ticking the
		// entity.
		LichActionProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
