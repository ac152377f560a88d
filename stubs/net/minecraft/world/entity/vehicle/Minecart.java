// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a minecart.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Minecart extends AbstractMinecart {
	public Minecart(EntityType<? extends Minecart> type, Level level) {
		super(type, level);
	}
}
