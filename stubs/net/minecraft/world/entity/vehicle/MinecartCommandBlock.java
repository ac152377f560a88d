// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a minecart with a command block.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MinecartCommandBlock extends AbstractMinecart {
	public MinecartCommandBlock(EntityType<? extends MinecartCommandBlock> type, Level level) {
		super(type, level);
	}
}
