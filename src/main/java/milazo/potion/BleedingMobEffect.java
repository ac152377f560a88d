/*
 * Harmful status effect defined only by its category and colour, with no tick behaviour.
 */
package milazo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BleedingMobEffect extends MobEffect {

	public BleedingMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

}
