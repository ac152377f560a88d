/*
 * Rolls for a new ghoul invasion at a position. It only does so when no ghoul invasion exists
 * within 64 blocks and at least one villager and one player are in that same range. The chance
 * rises with difficulty, and each level is tested separately. At most one roll applies at a time,
 * and peaceful never spawns an invasion.
 */
package milazo.procedures;

import milazo.entity.GhoulInvasionEntity;
import milazo.init.JustMoreRacesModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GhoulReinforcementDeadActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// All three searches use a 128-wide box centred on the position, 64 blocks each way. The
		// first must be empty and the other two must not.
		if (world.getEntitiesOfClass(GhoulInvasionEntity.class, AABB.ofSize(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty() && !world.getEntitiesOfClass(Villager.class, AABB.ofSize(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty()
				&& !world.getEntitiesOfClass(Player.class, AABB.ofSize(new Vec3(x, y, z), 128, 128, 128), e -> true).isEmpty()) {
			// Easy gives 20%, about one invasion per five qualifying calls.
			if (world.getDifficulty() == Difficulty.EASY && Math.random() < 0.2) {
				if (world instanceof ServerLevel _level)
					JustMoreRacesModEntities.GHOUL_INVASION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			}
			if (world.getDifficulty() == Difficulty.NORMAL && Math.random() < 0.4) {
				if (world instanceof ServerLevel _level)
					JustMoreRacesModEntities.GHOUL_INVASION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			}
			// Hard gives 50%, against normal's 40%.
			if (world.getDifficulty() == Difficulty.HARD && Math.random() < 0.5) {
				if (world instanceof ServerLevel _level)
					JustMoreRacesModEntities.GHOUL_INVASION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			}
		}
	}
}
