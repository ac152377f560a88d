// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): data shared by a group of spawning mobs.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
