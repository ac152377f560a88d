package milazo.procedures;

import milazo.init.JustMoreRacesModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DebugPotionEffectEndActionProcedure {
	/**
	 * When the debug potion ends, the entity goes back to no race and no skill.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACE))
			_livEnt0.getAttribute(JustMoreRacesModAttributes.RACE).setBaseValue(0);
		if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACES_SKILL))
			_livEnt1.getAttribute(JustMoreRacesModAttributes.RACES_SKILL).setBaseValue(0);
	}
}
