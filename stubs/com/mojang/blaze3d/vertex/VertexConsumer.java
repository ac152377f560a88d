// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): where a model's vertices go; the stand-in draws none.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
