// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the vanilla particle types the mod sends.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only these nine types exist here, so asking the particle registry for any other vanilla id gives
 * null.
 */
public class ParticleTypes {
	public static final SimpleParticleType CLOUD = register("cloud");
	public static final SimpleParticleType ELECTRIC_SPARK = register("electric_spark");
	public static final SimpleParticleType FALLING_WATER = register("falling_water");
	public static final SimpleParticleType FLAME = register("flame");
	public static final SimpleParticleType LARGE_SMOKE = register("large_smoke");
	public static final SimpleParticleType SCRAPE = register("scrape");
	public static final SimpleParticleType SOUL_FIRE_FLAME = register("soul_fire_flame");
	public static final SimpleParticleType WAX_OFF = register("wax_off");
	public static final SimpleParticleType WAX_ON = register("wax_on");

	private static SimpleParticleType register(String name) {
		SimpleParticleType type = new SimpleParticleType(false);
		BuiltInRegistries.PARTICLE_TYPE.register(ResourceLocation.parse(name), type);
		return type;
	}
}
