/*
 * Heals a living entity once, on the tick its DELAYED_HEALING effect reports exactly 1 tick left,
 * by a tenth of max health per effect level.
 */
package milazo.procedures;

import milazo.init.JustMoreRacesModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DelayedHealingActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Duration counts down, so comparing it with 1 fires on the effect's last tick. Without
		// the effect the value reads 0 and nothing happens.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(JustMoreRacesModMobEffects.DELAYED_HEALING) ? _livEnt.getEffect(JustMoreRacesModMobEffects.DELAYED_HEALING).getDuration() : 0) == 1) {
			if (entity.isAlive()) {
				// Amplifier 0 adds 10% of max health and amplifier 1 adds 20%. With 20 max health
				// and amplifier 1, health rises by 20 * 2 * 0.1 = 4, and setHealth caps the sum at
				// the maximum.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float)((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1)
							* ((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(JustMoreRacesModMobEffects.DELAYED_HEALING) ? _livEnt2.getEffect(JustMoreRacesModMobEffects.DELAYED_HEALING).getAmplifier() : 0) + 1) * 0.1));
			}
		}
	}
}
