/*
 * Beneficial effect that hands its bearer to the delayed-healing procedure on every tick it is
 * active.
 */
package milazo.potion;

import milazo.procedures.DelayedHealingActionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DelayedHealingMobEffect extends MobEffect {

	public DelayedHealingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -52429);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		DelayedHealingActionProcedure.execute(entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
