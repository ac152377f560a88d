// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): holds the baked block and item models.
package net.minecraft.client.resources.model;

public class ModelManager {
}
