/*
 * Carries out the village point's call for help; InvasionTest's village-point test expects exactly
 * these counts of guards, archers and mage after 200 ticks.
 */
package milazo.procedures;

import milazo.init.JustMoreRacesModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * A living village point calls for help: a horn sound plus three guards, two archers and one mage,
 * all at its position.
 */
public class ReinforcementActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A dead or dying entity triggers neither the horn nor any spawn.
		if (entity.isAlive()) {
			if (world instanceof Level _level) {
				// On the server a null player means every nearby player hears the horn; a client
				// only plays it for itself.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.goat_horn.sound.0")), SoundSource.MASTER, 7, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.goat_horn.sound.0")), SoundSource.MASTER, 7, 1, false);
				}
			}
			// Spawning needs a ServerLevel, so a client hears the horn but gets no mob; all six
			// share one block position and spawn as MOB_SUMMONED.
			if (world instanceof ServerLevel _level) {
				for (int index0 = 0; index0 < 3; index0++)
					JustMoreRacesModEntities.VILLAGE_GUARD.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				for (int index1 = 0; index1 < 2; index1++)
					JustMoreRacesModEntities.VILLAGE_ARCHER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				JustMoreRacesModEntities.VILLAGE_MAGE.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			}
		}
	}
}
