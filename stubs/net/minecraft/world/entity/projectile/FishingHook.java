// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a fishing hook.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FishingHook extends Entity {
	public FishingHook(EntityType<? extends FishingHook> type, Level level) {
		super(type, level);
	}
}
