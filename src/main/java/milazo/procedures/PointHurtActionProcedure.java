/*
 * Makes any non-player source entity kill itself: a mob first drops its current target, then the
 * entity takes damage equal to its maximum health from the milazo:magic_attack damage type.
 */
package milazo.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PointHurtActionProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (!(sourceentity instanceof Player)) {
			if (sourceentity instanceof Mob _entity)
				_entity.setTarget(null);
			// holderOrThrow throws if that damage type is not registered in the world; non-living
			// entities are passed -1 as the amount.
			sourceentity.hurt(new DamageSource(
					world.holderOrThrow(
							ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("milazo:magic_attack")))),
					sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
		}
	}
}
