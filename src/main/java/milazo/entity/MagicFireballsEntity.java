/*
 * Throwable projectile whose default item comes from the registered magic fireball item; flight,
 * rendering and impact are left to ThrowableItemProjectile unchanged.
 */
package milazo.entity;

import milazo.init.JustMoreRacesModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class MagicFireballsEntity extends ThrowableItemProjectile implements ItemSupplier {
	public MagicFireballsEntity(EntityType<MagicFireballsEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		// Read through the deferred item holder on each call, so the item registry must be filled
		// before any instance needs it.
		return JustMoreRacesModItems.MAGIC_FIREBALL.get();
	}
}
