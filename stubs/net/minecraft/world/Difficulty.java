// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the world difficulty.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
