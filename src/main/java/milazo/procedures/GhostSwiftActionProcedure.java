/*
 * Returns a living entity's STATE_1 attribute to 1, and leaves dead entities and those without the
 * attribute unchanged.
 */
package milazo.procedures;

import milazo.init.JustMoreRacesModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GhostSwiftActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isAlive()) {
			if (entity instanceof LivingEntity _livEnt9) {
				if (_livEnt9.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_1))
					_livEnt9.getAttribute(JustMoreRacesModAttributes.STATE_1).setBaseValue(1);
			}
		}
	}
}
