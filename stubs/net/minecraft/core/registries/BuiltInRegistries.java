// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the registries, in the order the loader fills them; damage types come from data.
package net.minecraft.core.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

/**
 * REGISTRY is a plain list, which get scans comparing keys by identity, where Minecraft's REGISTRY
 * is itself a registry; Minecraft also has no built-in DAMAGE_TYPE, as damage types load with
 * data.
 */
public class BuiltInRegistries {
	public static final List<Registry<?>> REGISTRY = new ArrayList<>();
	public static final Registry<SoundEvent> SOUND_EVENT = make(Registries.SOUND_EVENT);
	public static final Registry<MobEffect> MOB_EFFECT = make(Registries.MOB_EFFECT);
	public static final Registry<EntityType<?>> ENTITY_TYPE = make(Registries.ENTITY_TYPE);
	public static final Registry<Item> ITEM = make(Registries.ITEM);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = make(Registries.PARTICLE_TYPE);
	public static final Registry<Attribute> ATTRIBUTE = make(Registries.ATTRIBUTE);
	public static final Registry<MenuType<?>> MENU = make(Registries.MENU);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = make(Registries.CREATIVE_MODE_TAB);
	public static final Registry<DamageType> DAMAGE_TYPE = make(Registries.DAMAGE_TYPE);

	private static <T> Registry<T> make(ResourceKey<Registry<T>> key) {
		Registry<T> registry = new Registry<>(key);
		REGISTRY.add(registry);
		return registry;
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
		for (Registry<?> registry : REGISTRY)
			if (registry.key() == key)
				return (Registry<T>) registry;
		throw new IllegalArgumentException("No registry " + key.location());
	}
}
