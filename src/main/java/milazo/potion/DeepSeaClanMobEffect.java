/*
 * Neutral status effect defined only by its category and colour, with no tick behaviour.
 */
package milazo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DeepSeaClanMobEffect extends MobEffect {

	public DeepSeaClanMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16737844);
	}

}
