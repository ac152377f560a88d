/*
 * Registers the mod's sound events under the "milazo" namespace. Each supplier creates a
 * variable-range event, so the distance at which the sound can be heard grows with the volume it
 * is played at. The event's location names the entry the client looks up in the mod's sounds
 * definition.
 */
package milazo.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class JustMoreRacesModSounds {
	/**
	 * Entries are created only when this register is attached and the sound event registry fires,
	 * so get() on a holder fails before that.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "milazo");
	/**
	 * The registry name and the ResourceLocation path are written separately in each entry. They
	 * match in every entry here, and changing only one leaves the registered id and the looked-up
	 * sound pointing at different names.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SPECIAL_ABILITY = REGISTRY.register("special_ability", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("milazo", "special_ability")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DETECTOR = REGISTRY.register("detector", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("milazo", "detector")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MAGIC_FIRE = REGISTRY.register("magic_fire", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("milazo", "magic_fire")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MAGIC_SPELL = REGISTRY.register("magic_spell", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("milazo", "magic_spell")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TRICK_DOOR = REGISTRY.register("trick_door", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("milazo", "trick_door")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GHOST = REGISTRY.register("ghost", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("milazo", "ghost")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HA = REGISTRY.register("ha", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("milazo", "ha")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TRICK = REGISTRY.register("trick", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("milazo", "trick")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HUNTING = REGISTRY.register("hunting", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("milazo", "hunting")));
}
