/*
 * JUnit checks on the two invasion-point mobs in a TestHost server level: the ghoul point's wave,
 * the village point's reinforcements, the ways a point dies, and a corpse eater's death starting a
 * ghoul point. Each test first places a player at the origin, since the last test shows a point
 * with no player near dies on its first tick.
 */
package milazo;

import static milazo.TestHost.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import milazo.entity.CorpseEaterEntity;
import milazo.entity.GhoulInvasionEntity;
import milazo.entity.VillageArcherEntity;
import milazo.entity.VillageGuardEntity;
import milazo.entity.VillageMageEntity;
import milazo.entity.VillagerEntity;
import milazo.init.JustMoreRacesModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class InvasionTest {
	private final ServerLevel level = TestHost.level();

	private <T extends Entity> T spawn(EntityType<T> type, int x) {
		return type.spawn(level, new BlockPos(x, 64, 0), MobSpawnType.MOB_SUMMONED);
	}

	/**
	 * Only living entities in a 1000-block cube around the origin count, so bodies still dying are
	 * left out.
	 */
	private int count(Class<? extends Entity> type) {
		return level.getEntitiesOfClass(type, new AABB(-500, -500, -500, 500, 500, 500), e -> e.isAlive()).size();
	}

	/**
	 * Magic damage with no attacking entity; the tests rely on 10000 points killing outright.
	 */
	private void kill(LivingEntity entity) {
		entity.hurt(new DamageSource(level.holderOrThrow(TestHost.MAGIC)), 10000);
	}

	@Test
	void invasionPointCallsAWaveOfCorpseEatersAndOneVillager() {
		TestHost.player(level, 0, 64, 0);
		spawn(JustMoreRacesModEntities.GHOUL_INVASION.get(), 5);
		// The wave must not come in the first 199 ticks, and the next single tick must bring 7 to
		// 14 corpse eaters plus one villager.
		tick(level, 199);
		assertEquals(0, count(CorpseEaterEntity.class));
		level.tick();
		int ghouls = count(CorpseEaterEntity.class);
		assertTrue(ghouls >= 7 && ghouls <= 14, ghouls + " corpse eaters");
		assertEquals(1, count(VillagerEntity.class));
	}

	@Test
	void villagePointBringsGuardsArchersAndAMage() {
		TestHost.player(level, 0, 64, 0);
		spawn(JustMoreRacesModEntities.VILLAGE_REINFORCEMENT.get(), 5);
		// Counts match the spawn loops in ReinforcementActionProcedure.
		tick(level, 200);
		assertEquals(3, count(VillageGuardEntity.class));
		assertEquals(2, count(VillageArcherEntity.class));
		assertEquals(1, count(VillageMageEntity.class));
	}

	@Test
	void aDyingZombieHurtsInvasionPointsNearby() {
		TestHost.player(level, 0, 64, 0);
		LivingEntity point = spawn(JustMoreRacesModEntities.GHOUL_INVASION.get(), 5);
		// A corpse eater dying at x=10 must take down the ghoul point at x=5.
		kill(spawn(JustMoreRacesModEntities.CORPSE_EATER.get(), 10));
		assertFalse(point.isAlive());
	}

	@Test
	void aCorpseEatersDeathMayStartAnInvasionNearVillagersButNotOnPeaceful() {
		TestHost.player(level, 0, 64, 0);
		spawn(EntityType.VILLAGER, 10);
		level.getLevelData().setDifficulty(Difficulty.PEACEFUL);
		// On peaceful, twenty deaths beside a villager start nothing.
		for (int i = 0; i < 20; i++)
			kill(spawn(JustMoreRacesModEntities.CORPSE_EATER.get(), 5));
		assertEquals(0, count(GhoulInvasionEntity.class));
		level.getLevelData().setDifficulty(Difficulty.HARD);
		// On hard the loop stops at the first point or after 60 deaths; exactly one must then
		// exist, so one death never makes two.
		for (int i = 0; i < 60 && count(GhoulInvasionEntity.class) == 0; i++)
			kill(spawn(JustMoreRacesModEntities.CORPSE_EATER.get(), 5));
		assertEquals(1, count(GhoulInvasionEntity.class));
	}

	@Test
	void aPointDiesWithNoPlayerInRangeAndKillsTheMobThatHitsIt() {
		LivingEntity lonely = spawn(JustMoreRacesModEntities.VILLAGE_REINFORCEMENT.get(), 0);
		level.tick();
		assertFalse(lonely.isAlive());
		TestHost.player(level, 0, 64, 0);
		LivingEntity point = spawn(JustMoreRacesModEntities.VILLAGE_REINFORCEMENT.get(), 5);
		LivingEntity ghoul = spawn(JustMoreRacesModEntities.CORPSE_EATER.get(), 6);
		// One damage credited to the corpse eater kills it, and the point lives.
		point.hurt(new DamageSource(level.holderOrThrow(TestHost.MAGIC), ghoul, ghoul), 1);
		assertFalse(ghoul.isAlive());
		assertTrue(point.isAlive());
	}
}
