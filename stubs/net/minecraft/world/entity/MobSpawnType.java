// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): why a mob spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
	MOB_SUMMONED, SPAWN_EGG
}
