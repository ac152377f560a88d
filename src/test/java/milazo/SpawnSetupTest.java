/*
 * Spawns the mod's four race mobs into a level and checks what they get at spawn: the base value
 * of the race attribute, one effect with a set duration, and, after the world level game rule is
 * raised, full max health plus a scoreboard team for deepfolk. The level field comes from
 * TestHost.level(), which builds a new server each call, and JUnit makes a new instance per test,
 * so the rule set in one test does not reach the other.
 */
package milazo;

import static milazo.TestHost.base;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModEntities;
import milazo.init.JustMoreRacesModGameRules;
import milazo.init.JustMoreRacesModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;

import org.junit.jupiter.api.Test;

class SpawnSetupTest {
	private final ServerLevel level = TestHost.level();

	private LivingEntity spawn(EntityType<? extends LivingEntity> type) {
		// Every mob spawns at the same block as MOB_SUMMONED, and callers use the result without a
		// null check.
		return type.spawn(level, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
	}

	@Test
	void raceMobsSpawnWithTheirRaceAndEffects() {
		LivingEntity lich = spawn(JustMoreRacesModEntities.CURSED_LICH.get());
		LivingEntity ghoul = spawn(JustMoreRacesModEntities.CORPSE_EATER.get());
		LivingEntity deepfolk = spawn(JustMoreRacesModEntities.DEEPFOLK.get());
		LivingEntity balrog = spawn(JustMoreRacesModEntities.IGNIVOR.get());
		// Race values run 2 to 5 in the order lich, ghoul, deepfolk, balrog.
		assertEquals(List.of(2.0, 3.0, 4.0, 5.0), List.of(lich, ghoul, deepfolk, balrog).stream().map(e -> base(e, JustMoreRacesModAttributes.RACE)).toList());
		// Durations are in ticks; at 20 ticks a second, 2400 is two minutes, 400 is 20 seconds,
		// 4800 four minutes and 1200 one minute.
		assertEquals(2400, lich.getEffect(MobEffects.FIRE_RESISTANCE).getDuration());
		assertEquals(400, ghoul.getEffect(MobEffects.FIRE_RESISTANCE).getDuration());
		assertEquals(4800, deepfolk.getEffect(JustMoreRacesModMobEffects.MOIST).getDuration());
		assertEquals(1200, balrog.getEffect(MobEffects.FIRE_RESISTANCE).getDuration());
		// At world level 0 the types keep their own health.
		assertEquals(20, lich.getMaxHealth());
	}

	@Test
	void worldLevelSetsFullMaxHealthAndDeepfolkJoinTheirTeam() {
		// The rule is raised before any spawn, since the health checks below depend on it being in
		// force when each mob is set up.
		level.getGameRules().getRule(JustMoreRacesModGameRules.DO_WORLD_LEVEL).set(3, null);
		// The team is created first so the deepfolk has a team to join; the check below finds it
		// by name and looks for the entity's UUID string.
		level.getScoreboard().addPlayerTeam("deepfolk");
		for (EntityType<? extends LivingEntity> type : List.of(JustMoreRacesModEntities.CURSED_LICH.get(), JustMoreRacesModEntities.CORPSE_EATER.get(), JustMoreRacesModEntities.DEEPFOLK.get(),
				JustMoreRacesModEntities.IGNIVOR.get())) {
			LivingEntity entity = spawn(type);
			// Every type gets 400 whatever its own health (the lich has 20 at level 0), and
			// current health must match, so spawning fills health to the new max; the type name
			// labels a failure.
			assertEquals(400, entity.getMaxHealth(), type.toString());
			assertEquals(400, entity.getHealth(), type.toString());
			if (type == JustMoreRacesModEntities.DEEPFOLK.get())
				assertTrue(level.getScoreboard().getPlayerTeam("deepfolk").getPlayers().contains(entity.getStringUUID()));
		}
	}
}
