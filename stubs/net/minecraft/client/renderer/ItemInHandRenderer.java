// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): draws held items; the stand-in draws none.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
