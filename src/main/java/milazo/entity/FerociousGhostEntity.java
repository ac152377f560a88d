/*
 * Monster with 30 health, the most of the entities here, that runs GhostActionProcedure with its
 * position after every base tick.
 */
package milazo.entity;

import milazo.procedures.GhostActionProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class FerociousGhostEntity extends Monster {
	public FerociousGhostEntity(EntityType<FerociousGhostEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// 30 health is fifteen hearts, and movement speed is 0.3.
		return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 30);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Called every tick, after the inherited base tick, on whichever side is ticking the
		// entity.
		GhostActionProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
