/*
 * Beneficial mob effect that hands every tick to MoistActionProcedure with the bearer's level,
 * position and entity, then falls through to the base tick logic.
 */
package milazo.potion;

import milazo.procedures.MoistActionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class MoistMobEffect extends MobEffect {

	public MoistMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16737844);
	}

	/**
	 * Returning true for any duration and amplifier makes that happen on every tick.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		MoistActionProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
