/*
 * Beneficial mob effect with a fixed display color and no behavior of its own.
 */
package milazo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AscendMobEffect extends MobEffect {

	public AscendMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -12171706);
	}

}
