// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a particle drawn with one sprite of its sprite set (named by its texture id).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends Particle {
	protected ResourceLocation sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public void setSpriteFromAge(SpriteSet sprites) {
		if (!this.removed)
			this.sprite = sprites.get(this.age, this.lifetime);
	}
}
