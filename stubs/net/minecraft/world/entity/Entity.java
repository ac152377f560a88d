// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): an entity: position, motion, fire, freezing, air and ticks.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	protected Vec3 stuckSpeedMultiplier = Vec3.ZERO;
	public float fallDistance;
	public int tickCount;
	private int remainingFireTicks;
	private int ticksFrozen;
	private int airSupply = 300;
	private boolean removed;
	private boolean shiftKeyDown;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void tick() {
		baseTick();
	}

	/**
	 * Only counts ticks and burns down fire, with no fire damage, lava, water or freezing handling
	 * as in the game.
	 */
	public void baseTick() {
		tickCount++;
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void moveTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public double getEyeY() {
		return y + type.getHeight() * 0.85;
	}

	public AABB getBoundingBox() {
		double half = type.getWidth() / 2;
		return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public void setYBodyRot(float yBodyRot) {
	}

	public void setYHeadRot(float yHeadRot) {
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(double dx, double dy, double dz) {
		deltaMovement = new Vec3(dx, dy, dz);
	}

	public void push(double dx, double dy, double dz) {
		deltaMovement = deltaMovement.add(dx, dy, dz);
	}

	/** Inside a block such as cobweb: motion is scaled by the multiplier and the fall is reset. */
	public void makeStuckInBlock(BlockState state, Vec3 motionMultiplier) {
		fallDistance = 0;
		stuckSpeedMultiplier = motionMultiplier;
	}

	public boolean isOnFire() {
		return remainingFireTicks > 0;
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
	}

	public void clearFire() {
		remainingFireTicks = 0;
	}

	public int getTicksFrozen() {
		return ticksFrozen;
	}

	public void setTicksFrozen(int ticksFrozen) {
		this.ticksFrozen = ticksFrozen;
	}

	public int getAirSupply() {
		return airSupply;
	}

	public void setAirSupply(int airSupply) {
		this.airSupply = airSupply;
	}

	/**
	 * Checks only rain; the game also counts water and bubble columns.
	 */
	public boolean isInWaterRainOrBubble() {
		return level.isRainingAt(blockPosition());
	}

	/**
	 * Compares only the block at the feet; the game uses the lava fluid height around the entity.
	 */
	public boolean isInLava() {
		return level.getBlockState(blockPosition()).getBlock() == Blocks.LAVA;
	}

	public boolean isInWall() {
		return level.getBlockState(BlockPos.containing(x, getEyeY(), z)).getBlock().hasCollision();
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public boolean hasPermissions(int level) {
		return false;
	}
}
