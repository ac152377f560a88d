/*
 * Neutral mob effect with a fixed display color and no behavior of its own.
 */
package milazo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CombatStateMobEffect extends MobEffect {

	public CombatStateMobEffect() {
		super(MobEffectCategory.NEUTRAL, -65485);
	}

}
