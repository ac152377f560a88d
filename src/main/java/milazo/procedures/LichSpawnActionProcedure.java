/*
 * Sets an entity's RACE to 2 and gives it two minutes (2400 ticks) of Fire Resistance with
 * particles hidden, applied only on the server side. It then raises its base max health according
 * to the DO_WORLD_LEVEL game rule and heals it to full. Rule values 1 to 5 map to 40, 100, 400,
 * 600 and 1000; any other value leaves max health and current health untouched.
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

public class LichSpawnActionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt
				&& _livEnt.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACE))
			_livEnt.getAttribute(JustMoreRacesModAttributes.RACE).setBaseValue(2);
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(
					new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 2400, 0, false, false));
		// The rule is read again for each check, but the values are exclusive, so at most one of
		// these blocks runs per call.
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 1) {
			if (entity instanceof LivingEntity _livEnt22
					&& _livEnt22.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt22.getAttribute(Attributes.MAX_HEALTH).setBaseValue(40);
			// Health is set after the base change, so getMaxHealth already reflects it: at level 1
			// the base becomes 40 and health is set to 40 plus any modifiers' effect; the -1
			// branch cannot be taken because the entity is already known to be living.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
		}
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 2) {
			if (entity instanceof LivingEntity _livEnt33
					&& _livEnt33.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt33.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100);
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
		}
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 3) {
			if (entity instanceof LivingEntity _livEnt44
					&& _livEnt44.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt44.getAttribute(Attributes.MAX_HEALTH).setBaseValue(400);
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
		}
		// Level 4 follows the same pattern with a base of 600, so an unmodified entity ends at 600
		// health.
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 4) {
			if (entity instanceof LivingEntity _livEnt55
					&& _livEnt55.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt55.getAttribute(Attributes.MAX_HEALTH).setBaseValue(600);
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
		}
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 5) {
			if (entity instanceof LivingEntity _livEnt66
					&& _livEnt66.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt66.getAttribute(Attributes.MAX_HEALTH).setBaseValue(1000);
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
		}
	}
}
