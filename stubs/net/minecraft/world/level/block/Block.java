// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a block; only whether it blocks an entity matters here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final boolean hasCollision;
	private final BlockState defaultState = new BlockState(this);

	public Block(boolean hasCollision) {
		this.hasCollision = hasCollision;
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	public boolean hasCollision() {
		return hasCollision;
	}
}
