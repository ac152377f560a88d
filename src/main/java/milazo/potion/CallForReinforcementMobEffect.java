/*
 * Neutral effect with only a category and colour; VillageReinforcementEntity gives itself this
 * effect for 200 ticks when it spawns.
 */
package milazo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CallForReinforcementMobEffect extends MobEffect {

	public CallForReinforcementMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13108);
	}

}
