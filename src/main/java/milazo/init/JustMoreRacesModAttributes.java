/*
 * Registers fifteen numeric attributes under the "milazo" namespace and attaches them to entity
 * types when the attribute modification event fires. Each attribute is a clamped range with a
 * default and is marked syncable, so its value is sent to clients. The holders declared here are
 * the handles used to reference each attribute, while the event handler decides which entity types
 * carry it: GUIDE goes to players alone, and every other attribute goes to each type the event
 * lists.
 */
package milazo.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class JustMoreRacesModAttributes {
	/**
	 * Entries become ids of the form milazo:<name>, and the lambdas below run only when the
	 * attribute registry is filled, not when this class loads.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "milazo");
	/**
	 * RangedAttribute takes a translation key, default, minimum and maximum, and clamps values
	 * into that range, so RACE starts at 0 and stays within 0 to 6.
	 */
	public static final DeferredHolder<Attribute, Attribute> RACE = REGISTRY.register("race", () -> new RangedAttribute("attribute.milazo.race", 0, 0, 6).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> GUIDE = REGISTRY.register("guide", () -> new RangedAttribute("attribute.milazo.guide", 0, 0, 1).setSyncable(true));
	/**
	 * STATE_1 and STATE_2 have a floor of 1, so they start at 1, and a base value set to 0 is
	 * clamped back up to 1.
	 */
	public static final DeferredHolder<Attribute, Attribute> STATE_1 = REGISTRY.register("state_1", () -> new RangedAttribute("attribute.milazo.state_1", 1, 1, 2).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> STATE_2 = REGISTRY.register("state_2", () -> new RangedAttribute("attribute.milazo.state_2", 1, 1, 2).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> ASCENSION_COUNT = REGISTRY.register("ascension_count", () -> new RangedAttribute("attribute.milazo.ascension_count", 0, 0, 5).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> RACES_SKILL = REGISTRY.register("races_skill", () -> new RangedAttribute("attribute.milazo.races_skill", 0, 0, 12).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> SHIELD_LAYERS = REGISTRY.register("shield_layers", () -> new RangedAttribute("attribute.milazo.shield_layers", 0, 0, 3).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> REBORN_COUNT = REGISTRY.register("reborn_count", () -> new RangedAttribute("attribute.milazo.reborn_count", 0, 0, 3).setSyncable(true));
	/**
	 * Unlike the rest, DETECTOR_VALUE defaults to its maximum: it starts at 4 in a 0 to 4 range.
	 */
	public static final DeferredHolder<Attribute, Attribute> DETECTOR_VALUE = REGISTRY.register("detector_value", () -> new RangedAttribute("attribute.milazo.detector_value", 4, 0, 4).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> SPELL_COUNT = REGISTRY.register("spell_count", () -> new RangedAttribute("attribute.milazo.spell_count", 0, 0, 1).setSyncable(true));
	/**
	 * Each timer's maximum is 20 times the number in its name: TIMER_1S caps at 20, TIMER_2S at
	 * 40, TIMER_3S at 60, TIMER_4S at 80.
	 */
	public static final DeferredHolder<Attribute, Attribute> TIMER_3S = REGISTRY.register("timer_3s", () -> new RangedAttribute("attribute.milazo.timer_3s", 0, 0, 60).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> TRICK = REGISTRY.register("trick", () -> new RangedAttribute("attribute.milazo.trick", 0, 0, 10).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> TIMER_1S = REGISTRY.register("timer_1s", () -> new RangedAttribute("attribute.milazo.timer_1s", 0, 0, 20).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> TIMER_2S = REGISTRY.register("timer_2s", () -> new RangedAttribute("attribute.milazo.timer_2s", 0, 0, 40).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> TIMER_4S = REGISTRY.register("timer_4s", () -> new RangedAttribute("attribute.milazo.timer_4s", 0, 0, 80).setSyncable(true));
	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// getTypes lists the entity types that already have attribute suppliers, so each of them
		// gains this attribute at its default base value.
		event.getTypes().forEach(entity -> event.add(entity, RACE));
		// GUIDE is the one attribute limited to players, so other entity types have no GUIDE
		// instance to read.
		event.add(EntityType.PLAYER, GUIDE);
		event.getTypes().forEach(entity -> event.add(entity, STATE_1));
		event.getTypes().forEach(entity -> event.add(entity, STATE_2));
		event.getTypes().forEach(entity -> event.add(entity, ASCENSION_COUNT));
		event.getTypes().forEach(entity -> event.add(entity, RACES_SKILL));
		event.getTypes().forEach(entity -> event.add(entity, SHIELD_LAYERS));
		event.getTypes().forEach(entity -> event.add(entity, REBORN_COUNT));
		event.getTypes().forEach(entity -> event.add(entity, DETECTOR_VALUE));
		event.getTypes().forEach(entity -> event.add(entity, SPELL_COUNT));
		event.getTypes().forEach(entity -> event.add(entity, TIMER_3S));
		event.getTypes().forEach(entity -> event.add(entity, TRICK));
		event.getTypes().forEach(entity -> event.add(entity, TIMER_1S));
		event.getTypes().forEach(entity -> event.add(entity, TIMER_2S));
		// A new attribute needs both a holder above and a line here; one with a holder but no line
		// is registered yet carried by no entity type.
		event.getTypes().forEach(entity -> event.add(entity, TIMER_4S));
	}
}
