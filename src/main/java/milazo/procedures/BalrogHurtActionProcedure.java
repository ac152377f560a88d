/*
 * For an entity in combat state, rolls four independent 5% shoves of 0.5 along the horizontal
 * axes. While Fire Resistance is below 2400 ticks, it may also call
 * SpecialAbility1ActionProcedure; outside combat state nothing happens.
 */
package milazo.procedures;

import milazo.init.JustMoreRacesModMobEffects;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BalrogHurtActionProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livingEntity0 ? _livingEntity0.hasEffect(JustMoreRacesModMobEffects.COMBAT_STATE) : false)) {
			if (Math.random() < 0.05) {
				entity.push(-0.5, 0, 0);
			}
			if (Math.random() < 0.05) {
				entity.push(0.5, 0, 0);
			}
			if (Math.random() < 0.05) {
				entity.push(0, 0, 0.5);
			}
			if (Math.random() < 0.05) {
				entity.push(0, 0, -0.5);
			}
			// A missing Fire Resistance effect reads as 0, so it passes this check.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.FIRE_RESISTANCE) ? _livEnt.getEffect(MobEffects.FIRE_RESISTANCE).getDuration()
					: 0 : 0) < 2400) {
				// The overall chance of calling the ability on each call is 0.2 × (0.5 + 0.5 ×
				// 0.5) = 0.15, as both inner branches call the same procedure.
				if (Math.random() < 0.2) {
					if (Math.random() < 0.5) {
						SpecialAbility1ActionProcedure.execute(world, x, y, z, entity);
					} else if (Math.random() < 0.5) {
						SpecialAbility1ActionProcedure.execute(world, x, y, z, entity);
					}
				}
			}
		}
	}
}
