/*
 * Neutral status effect defined only by its category and colour, with no tick behaviour.
 */
package milazo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DebugPotionMobEffect extends MobEffect {

	public DebugPotionMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

}
