// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): what the mod's procedures read from a level.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	LevelData getLevelData();

	@Nullable
	MinecraftServer getServer();

	List<? extends Player> players();

	List<Entity> getEntities(@Nullable Entity except, AABB box);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter);

	BlockState getBlockState(BlockPos pos);

	int getMaxLocalRawBrightness(BlockPos pos);

	boolean canSeeSkyFromBelowWater(BlockPos pos);

	default Difficulty getDifficulty() {
		return getLevelData().getDifficulty();
	}

	default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		// Looks the key up in the built-in registries only, whereas the game keeps data-driven
		// registries such as damage types in the level's registry access.
		Registry<T> registry = BuiltInRegistries.get(ResourceKey.createRegistryKey(key.registry()));
		return registry.getHolderOrThrow(key);
	}
}
