// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the sprites of a particle type, each named by its texture id.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;

public interface SpriteSet {
	ResourceLocation get(int age, int lifetime);
}
