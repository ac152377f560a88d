/*
 * Sets up an entity as a Balrog: it marks RACE as 5, grants 1200 ticks of Fire Resistance, and
 * sets max health from the DO_WORLD_LEVEL game rule, then heals the entity to full. Rule values 1
 * to 5 give 40, 100, 400, 600 and 1000 base max health. Any other value leaves both max health and
 * current health unchanged. The world is used only to read that game rule.
 */
package milazo.procedures;

import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModGameRules;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class BalrogSpawnActionProcedure {

	/**
	 * A null entity is ignored.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACE))
			_livingEntity0.getAttribute(JustMoreRacesModAttributes.RACE).setBaseValue(5);

		// Effects are added only on the logical server, with particles hidden.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
			_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 1200, 0, false, false));
		}
		// Each block reads the rule again, but the values it compares against are all different,
		// so at most one block runs.
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 1) {
			// The base value is written only when the entity has a max health attribute.
			if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity3.getAttribute(Attributes.MAX_HEALTH).setBaseValue(40);

			// Health is set after the base value changes, so it equals getMaxHealth, which now
			// reflects the new base; at level 3, for example, the entity ends at 400 of 400.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
		}
		// Level 2 raises base max health to 100 and then fills health to match.
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 2) {
			if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity7.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100);

			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
		}
		// Level 3 raises base max health to 400 and then fills health to match.
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 3) {
			if (entity instanceof LivingEntity _livingEntity11 && _livingEntity11.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity11.getAttribute(Attributes.MAX_HEALTH).setBaseValue(400);

			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
		}
		// Level 4 raises base max health to 600 and then fills health to match.
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 4) {
			if (entity instanceof LivingEntity _livingEntity15 && _livingEntity15.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity15.getAttribute(Attributes.MAX_HEALTH).setBaseValue(600);

			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
		}
		// Level 5 is the highest value handled; a rule of 0 or above 5 skips every health change.
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 5) {
			if (entity instanceof LivingEntity _livingEntity19 && _livingEntity19.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity19.getAttribute(Attributes.MAX_HEALTH).setBaseValue(1000);

			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
		}
	}
}
