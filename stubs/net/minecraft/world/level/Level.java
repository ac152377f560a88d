// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a level: its entities, blocks, sky light, rain, scoreboard and rules; sounds are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	protected final List<Entity> entities = new ArrayList<>();
	private final boolean isClientSide;
	private final LevelData levelData = new LevelData();
	private final Scoreboard scoreboard = new Scoreboard();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private float rainLevel;
	public final List<PlayedSound> playedSounds = new ArrayList<>();

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	@Override
	public LevelData getLevelData() {
		return levelData;
	}

	public GameRules getGameRules() {
		return levelData.getGameRules();
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	/**
	 * Always adds the entity and succeeds, with no duplicate or chunk checks, unlike vanilla's
	 * ServerLevel.
	 */
	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	@Override
	public List<Entity> getEntities(@Nullable Entity except, AABB box) {
		return getEntitiesOfClass(Entity.class, box, e -> e != except);
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public List<? extends Player> players() {
		return getEntitiesOfClass(Player.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7), p -> true);
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/**
	 * Only stores the state. Vanilla also notifies neighbours and sends the change to clients.
	 */
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		return true;
	}

	public boolean hasChunkAt(BlockPos pos) {
		// Treats every position between overworld heights -64 and 319 as loaded. Vanilla checks
		// whether the chunk is actually loaded.
		return pos.getY() >= -64 && pos.getY() < 320;
	}

	/** Open sky gives full daylight; under a solid block it is dark. */
	@Override
	public int getMaxLocalRawBrightness(BlockPos pos) {
		return canSeeSkyFromBelowWater(pos) ? 15 : 0;
	}

	@Override
	public boolean canSeeSkyFromBelowWater(BlockPos pos) {
		// Counts only colliding blocks stored above in the same column. Vanilla uses the
		// heightmap.
		for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet()) {
			BlockPos at = block.getKey();
			if (at.getX() == pos.getX() && at.getZ() == pos.getZ() && at.getY() > pos.getY() && block.getValue().getBlock().hasCollision())
				return false;
		}
		return true;
	}

	public void setRainLevel(float rainLevel) {
		this.rainLevel = rainLevel;
	}

	public boolean isRaining() {
		return rainLevel > 0.2F;
	}

	public boolean isRainingAt(BlockPos pos) {
		// Ignores the biome. Vanilla also requires the biome at that position to have rain, not
		// snow or none.
		return isRaining() && canSeeSkyFromBelowWater(pos);
	}

	public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only records the sound. Vanilla's server level sends it to nearby players.
		playedSounds.add(new PlayedSound(sound, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, volume, pitch));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		playedSounds.add(new PlayedSound(sound, x, y, z, volume, pitch));
	}

	public record PlayedSound(SoundEvent sound, double x, double y, double z, float volume, float pitch) {
	}
}
