/*
 * Sounds a goat horn and summons corpse eaters plus one of the mod's VILLAGER entities at a given
 * spot, but only while the triggering entity is alive. Seven corpse eaters always come. Up to
 * three nested 25% rolls then add more, and each roll is only reached if the previous one
 * succeeded. Spawning needs a ServerLevel, so on a client the call only plays the sound locally.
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

public class GhoulReinforcementActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A dead entity produces neither the sound nor any spawns.
		if (entity.isAlive()) {
			if (world instanceof Level _level) {
				// With a null player the server sends the sound to nearby clients, while the
				// client branch plays it only locally, so each side makes exactly one sound.
				if (!_level.isClientSide()) {
					// Volume 7 with pitch 1; a volume above 1 widens how far away it is heard.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.goat_horn.sound.0")), SoundSource.MASTER, 7, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.goat_horn.sound.0")), SoundSource.MASTER, 7, 1, false);
				}
			}
			// Seven identical corpse eater spawns follow, all on the same block.
			if (world instanceof ServerLevel _level)
				JustMoreRacesModEntities.CORPSE_EATER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				JustMoreRacesModEntities.CORPSE_EATER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				JustMoreRacesModEntities.CORPSE_EATER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				JustMoreRacesModEntities.CORPSE_EATER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				JustMoreRacesModEntities.CORPSE_EATER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				JustMoreRacesModEntities.CORPSE_EATER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				JustMoreRacesModEntities.CORPSE_EATER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			// The single VILLAGER spawn is unconditional, unlike the extra corpse eaters below.
			if (world instanceof ServerLevel _level)
				JustMoreRacesModEntities.VILLAGER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
			// The pack stays at seven 75% of the time. It grows to eleven 18.75% of the time,
			// which gives an expected total of about 8.14 corpse eaters.
			if (Math.random() < 0.25) {
				if (world instanceof ServerLevel _level)
					JustMoreRacesModEntities.CORPSE_EATER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (world instanceof ServerLevel _level)
					JustMoreRacesModEntities.CORPSE_EATER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (world instanceof ServerLevel _level)
					JustMoreRacesModEntities.CORPSE_EATER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (world instanceof ServerLevel _level)
					JustMoreRacesModEntities.CORPSE_EATER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				{
					// Reached only after the first roll succeeded, so these two arrive with a
					// 6.25% overall chance.
					if (Math.random() < 0.25) {
						if (world instanceof ServerLevel _level)
							JustMoreRacesModEntities.CORPSE_EATER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (world instanceof ServerLevel _level)
							JustMoreRacesModEntities.CORPSE_EATER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
						{
							// Third roll at 1.5625% overall, bringing the pack to its maximum of
							// fourteen corpse eaters.
							if (Math.random() < 0.25) {
								if (world instanceof ServerLevel _level)
									JustMoreRacesModEntities.CORPSE_EATER.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
							}
						}
					}
				}
			}
		}
	}
}
