/*
 * Restores a living entity to full health and gives it four short effects; null and non-living
 * entities are ignored.
 */
package milazo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GameruleProtectionProcedure {
	/**
	 * Health is set on both sides, but the effects are added only on the server. Each lasts 60
	 * ticks (3 seconds at 20 ticks per second) at amplifier 0 with ambient and particles off, so
	 * repeated calls within 3 seconds keep them running.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.setHealth(entity instanceof LivingEntity livingEntity ? livingEntity.getMaxHealth() : -1);
		if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
			_livEnt.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 60, 0, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
			_livEnt.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 60, 0, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
			_livEnt.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 60, 0, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
			_livEnt.addEffect(new MobEffectInstance(MobEffects.SATURATION, 60, 0, false, false));
	}
}
