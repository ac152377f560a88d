/*
 * Neutral effect that runs the ghost action procedure, also used by SpiritEntity every tick, with
 * the bearer's level and position on each active tick.
 */
package milazo.potion;

import milazo.procedures.GhostActionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class GhostMobEffect extends MobEffect {

	public GhostMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3355444);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		GhostActionProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
