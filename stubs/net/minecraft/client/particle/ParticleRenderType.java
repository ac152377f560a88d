// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the sheet a particle is drawn in.
package net.minecraft.client.particle;

public enum ParticleRenderType {
	PARTICLE_SHEET_OPAQUE
}
