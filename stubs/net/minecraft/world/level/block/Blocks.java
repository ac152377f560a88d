// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the blocks the mod and the host name.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block(false);
	public static final Block FIRE = new Block(false);
	public static final Block SOUL_FIRE = new Block(false);
	public static final Block LAVA = new Block(false);
	public static final Block STONE = new Block(true);
}
