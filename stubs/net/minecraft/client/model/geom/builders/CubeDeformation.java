// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): how much a box grows.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
