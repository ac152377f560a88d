// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): registers the vanilla content the mod names.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.GameRules;

/**
 * Unlike Minecraft, which ignores repeat calls, a second call here throws, since the sounds are
 * registered again.
 */
public class Bootstrap {
	public static void bootStrap() {
		for (String sound : new String[] {"block.fire.ambient", "block.fire.extinguish", "item.goat_horn.sound.0"}) {
			ResourceLocation id = ResourceLocation.parse(sound);
			BuiltInRegistries.SOUND_EVENT.register(id, SoundEvent.createVariableRangeEvent(id));
		}
		// Loading these classes registers their vanilla entries.
		for (Object registered : new Object[] {Attributes.MAX_HEALTH, MobEffects.GLOWING, ParticleTypes.FLAME, EntityType.PLAYER, CreativeModeTabs.OP_BLOCKS, GameRules.RULE_DOMOBSPAWNING})
			if (registered == null)
				throw new IllegalStateException("Vanilla content did not register");
	}
}
