/*
 * Sets up an entity as a ghoul with 20 seconds of fire resistance, race attribute 3, and a maximum
 * health chosen by the DO_WORLD_LEVEL game rule. Each rule value from 1 to 5 maps to a fixed base
 * max health. Health is refilled right afterwards, so the entity starts full. Any other rule value
 * leaves both max health and current health untouched.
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

public class GhoulSpawnActionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// 400 ticks is 20 seconds; the final true shows the effect's particles, unlike the hidden
		// copy in the race action.
		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
			_livingEntity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 400, 0, false, true));
		// Race 3 matches the value GhoulRaceActionProcedure gives players.
		if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACE))
			_livingEntity2.getAttribute(JustMoreRacesModAttributes.RACE).setBaseValue(3);
		// The rule is read afresh for each level. The five checks exclude one another, so at most
		// one max-health value is applied; level 1 gives 40.
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 1) {
			if (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity4.getAttribute(Attributes.MAX_HEALTH).setBaseValue(40);
			// The refill comes after the base change, so the new total including any modifiers
			// becomes current health. For example, level 1 with no modifiers ends at 40 of 40.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt_ ? _livEnt_.getMaxHealth() : -1);
		}
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 2) {
			if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity6.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100);
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt_ ? _livEnt_.getMaxHealth() : -1);
		}
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 3) {
			if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity8.getAttribute(Attributes.MAX_HEALTH).setBaseValue(400);
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt_ ? _livEnt_.getMaxHealth() : -1);
		}
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 4) {
			if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity10.getAttribute(Attributes.MAX_HEALTH).setBaseValue(600);
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt_ ? _livEnt_.getMaxHealth() : -1);
		}
		// Level 5 is the highest value handled, at 1000; a rule value of 0 or 6 falls through all
		// five checks.
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 5) {
			if (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity12.getAttribute(Attributes.MAX_HEALTH).setBaseValue(1000);
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt_ ? _livEnt_.getMaxHealth() : -1);
		}
	}
}
