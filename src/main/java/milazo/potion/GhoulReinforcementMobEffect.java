/*
 * Neutral effect defined only by its category and colour, with no per-tick behaviour of its own.
 */
package milazo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GhoulReinforcementMobEffect extends MobEffect {

	public GhoulReinforcementMobEffect() {
		super(MobEffectCategory.NEUTRAL, -14268411);
	}

}
