/*
 * Hostile monster with 20 max health and 0.3 speed. Once vanilla spawn finalization is done, it
 * passes the server-side level accessor and itself to the ghoul spawn procedure.
 */
package milazo.entity;

import javax.annotation.Nullable;

import milazo.procedures.GhoulSpawnActionProcedure;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class VillagerEntity extends Monster {
	public VillagerEntity(EntityType<VillagerEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 20);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		// The vanilla result is kept and returned, so group spawn data from super is not lost.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// Entities restored from saved data don't go through finalizeSpawn, so this runs once for
		// a fresh spawn, not on every load.
		GhoulSpawnActionProcedure.execute(world, this);
		return retval;
	}
}
