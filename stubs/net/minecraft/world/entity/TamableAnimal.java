// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a tamable animal.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class TamableAnimal extends PathfinderMob {
	public TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}
}
