// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a client particle that moves, falls and ages out.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel level;
	protected double x, y, z, xd, yd, zd;
	protected int age, lifetime;
	protected float gravity;
	protected boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void tick() {
		if (this.age++ >= this.lifetime) {
			this.removed = true;
			return;
		}
		this.yd -= 0.04 * this.gravity;
		this.x += this.xd;
		this.y += this.yd;
		this.z += this.zd;
	}

	public boolean isAlive() {
		return !this.removed;
	}

	public abstract ParticleRenderType getRenderType();
}
