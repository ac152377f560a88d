/*
 * Turns an entity into the Balrog race by writing fixed base values: RACE 5, max health 20,
 * movement speed 0.1, and STATE_1 and STATE_2 set to 1. It also grants 600 ticks of Fire
 * Resistance with particles hidden, then closes any open container if the entity is a player.
 * Calling it again rewrites the same values and reapplies the effect.
 */
package milazo.procedures;

import milazo.init.JustMoreRacesModAttributes;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class BalrogRaceActionProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each attribute write is skipped when the entity lacks that attribute, and the other
		// writes still go ahead.
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACE))
			_livingEntity0.getAttribute(JustMoreRacesModAttributes.RACE).setBaseValue(5);

		// Only the base max health changes here; this procedure leaves current health as it is.
		if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livingEntity1.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20);

		if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
			_livingEntity2.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);

		if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_1))
			_livingEntity3.getAttribute(JustMoreRacesModAttributes.STATE_1).setBaseValue(1);

		if (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_2))
			_livingEntity4.getAttribute(JustMoreRacesModAttributes.STATE_2).setBaseValue(1);

		// Fire Resistance is added only on the logical server.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
			_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 600, 0, false, false));
		}
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
