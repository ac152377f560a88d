/*
 * Runs on every entity tick and drives four tick counters, stored as base values of the TIMER_1S
 * to TIMER_4S attributes, each with its own cycle length. When a counter completes its cycle it is
 * reset. If the entity then holds the detector item in either hand and its DETECTOR_VALUE
 * attribute matches that counter's index (1 to 4), the detector sound plays at the entity's
 * position. The four blocks run in order within the same tick and share only the entity's
 * attributes, so several counters can wrap on one tick but at most one sound plays, since
 * DETECTOR_VALUE can equal only one of 1.0, 2.0, 3.0 or 4.0.
 */
package milazo.procedures;

import javax.annotation.Nullable;

import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * The annotation registers the class on the event bus, so the static handler below receives entity
 * tick events without manual registration.
 */
@EventBusSubscriber
public class DetectorValueActionProcedure {
	/**
	 * Fires before each entity's tick on whichever side the event is posted, and passes the
	 * entity's own level and current position so the sound is placed on the entity.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Lets other code run the same per-tick step without an event; it forwards a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Each counter reads as 0 when the entity is not living or lacks that attribute, which keeps
	 * it in the increment branch while the guarded setter leaves it unchanged, so such entities
	 * never reach a reset or a sound.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Values 0 through 19 are incremented, so after 20 ticks the value is 20; the next tick
		// takes the else branch, resets to 0 and may play the sound, so starting from 0 the first
		// sound comes on the 21st call and a full cycle spans 21 ticks.
		if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_1S) ? livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_1S).getBaseValue() : 0) < 20) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_1S))
				livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_1S).setBaseValue((entity instanceof LivingEntity current && current.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_1S) ? current.getAttribute(JustMoreRacesModAttributes.TIMER_1S).getBaseValue() : 0) + 1);
		} else if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_1S) ? livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_1S).getBaseValue() : 0) == 20) {
			// The reset happens before the hand check, so the counter keeps cycling whether or not
			// the detector is held.
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_1S))
				livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_1S).setBaseValue(0);
			// Either hand counts, and a non-living entity is given an empty stack, which never
			// matches the detector; a missing DETECTOR_VALUE reads as 0, which matches none of the
			// four blocks.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == JustMoreRacesModItems.DETECTOR.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == JustMoreRacesModItems.DETECTOR.get())
					&& ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE)
							? livingEntity.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE).getBaseValue()
							: 0) == 1.0)) {
				// The sound plays only when the accessor is a full Level; on the server, playSound
				// with a null player sends it to nearby players, while on the client,
				// playLocalSound plays it just for this client with no distance delay.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Volume is 1 and the pitch argument is 4; across the blocks the pitch
						// argument falls from 4 to 1 as DETECTOR_VALUE rises from 1 to 4.
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("milazo:detector")), SoundSource.VOICE, 1, 4);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("milazo:detector")), SoundSource.VOICE, 1, 4,
								false);
					}
				}
			}
		}
		// Same scheme with a limit of 40, giving a 41-tick cycle, checked against DETECTOR_VALUE
		// 2.0 with pitch argument 3.
		if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_2S) ? livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_2S).getBaseValue() : 0) < 40) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_2S))
				livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_2S).setBaseValue((entity instanceof LivingEntity current && current.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_2S) ? current.getAttribute(JustMoreRacesModAttributes.TIMER_2S).getBaseValue() : 0) + 1);
		} else if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_2S) ? livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_2S).getBaseValue() : 0) == 40) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_2S))
				livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_2S).setBaseValue(0);
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == JustMoreRacesModItems.DETECTOR.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == JustMoreRacesModItems.DETECTOR.get())
					&& ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE)
							? livingEntity.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE).getBaseValue()
							: 0) == 2.0)) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("milazo:detector")), SoundSource.VOICE, 1, 3);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("milazo:detector")), SoundSource.VOICE, 1, 3,
								false);
					}
				}
			}
		}
		// Limit 60 (61-tick cycle), DETECTOR_VALUE 3.0, pitch argument 2.
		if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_3S) ? livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_3S).getBaseValue() : 0) < 60) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_3S))
				livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_3S).setBaseValue((entity instanceof LivingEntity current && current.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_3S) ? current.getAttribute(JustMoreRacesModAttributes.TIMER_3S).getBaseValue() : 0) + 1);
		} else if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_3S) ? livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_3S).getBaseValue() : 0) == 60) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_3S))
				livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_3S).setBaseValue(0);
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == JustMoreRacesModItems.DETECTOR.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == JustMoreRacesModItems.DETECTOR.get())
					&& ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE)
							? livingEntity.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE).getBaseValue()
							: 0) == 3.0)) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("milazo:detector")), SoundSource.VOICE, 1, 2);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("milazo:detector")), SoundSource.VOICE, 1, 2,
								false);
					}
				}
			}
		}
		// Limit 80 (81-tick cycle), DETECTOR_VALUE 4.0, pitch argument 1, so the slowest repeat
		// pairs with the lowest pitch argument.
		if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_4S) ? livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_4S).getBaseValue() : 0) < 80) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_4S))
				livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_4S).setBaseValue((entity instanceof LivingEntity current && current.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_4S) ? current.getAttribute(JustMoreRacesModAttributes.TIMER_4S).getBaseValue() : 0) + 1);
		} else if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_4S) ? livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_4S).getBaseValue() : 0) == 80) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.TIMER_4S))
				livingEntity.getAttribute(JustMoreRacesModAttributes.TIMER_4S).setBaseValue(0);
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == JustMoreRacesModItems.DETECTOR.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == JustMoreRacesModItems.DETECTOR.get())
					&& ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE)
							? livingEntity.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE).getBaseValue()
							: 0) == 4.0)) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The sound event is looked up in the registry by name on each play rather
						// than held in a field.
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("milazo:detector")), SoundSource.VOICE, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("milazo:detector")), SoundSource.VOICE, 1, 1,
								false);
					}
				}
			}
		}
	}
}
