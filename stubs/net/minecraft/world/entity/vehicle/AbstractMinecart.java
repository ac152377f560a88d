// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): any minecart: hits add damage that wears off each tick, and past 40 the cart breaks.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractMinecart extends Entity {
	private float damage;

	protected AbstractMinecart(EntityType<?> type, Level level) {
		super(type, level);
	}

	@Override
	public void tick() {
		super.tick();
		if (damage > 0)
			damage--;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || isRemoved())
			return true;
		damage += amount * 10;
		if (damage > 40)
			discard();
		return true;
	}
}
