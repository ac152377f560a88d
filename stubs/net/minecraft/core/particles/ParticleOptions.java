// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): what a particle is sent as.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
