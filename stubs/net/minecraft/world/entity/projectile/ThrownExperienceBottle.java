// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a thrown bottle o' enchanting.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ThrownExperienceBottle extends Entity {
	public ThrownExperienceBottle(EntityType<? extends ThrownExperienceBottle> type, Level level) {
		super(type, level);
	}
}
