/*
 * Neutral effect that runs the ghoul action procedure with the bearer's level and position on
 * every tick it is active.
 */
package milazo.potion;

import milazo.procedures.GhoulActionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class GhoulMobEffect extends MobEffect {

	public GhoulMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10079488);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		GhoulActionProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
