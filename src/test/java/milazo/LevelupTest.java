/*
 * JUnit checks on what a kill gives the killer: race mobs gain base attributes and resistance
 * scaled by the world-level rule, players and raceless mobs gain nothing, and the debug potion
 * clears race and skill on expiry or removal.
 */
package milazo;

import static milazo.TestHost.base;
import static milazo.TestHost.set;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModEntities;
import milazo.init.JustMoreRacesModGameRules;
import milazo.init.JustMoreRacesModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

class LevelupTest {
	private final ServerLevel level = TestHost.level();

	/**
	 * Sets the world level, then hits a fresh villager at (3, 64, 0) for 1000 with killer as both
	 * direct and causing entity, so the kill is credited to it.
	 */
	private LivingEntity killWith(int worldLevel, Entity killer) {
		level.getGameRules().getRule(JustMoreRacesModGameRules.DO_WORLD_LEVEL).set(worldLevel, null);
		LivingEntity victim = EntityType.VILLAGER.spawn(level, new BlockPos(3, 64, 0), MobSpawnType.MOB_SUMMONED);
		victim.hurt(new DamageSource(level.holderOrThrow(TestHost.MAGIC), killer, killer), 1000);
		return victim;
	}

	@Test
	void raceMobsGrowWithEachKillByWorldLevel() {
		LivingEntity ghoul = JustMoreRacesModEntities.CORPSE_EATER.get().spawn(level, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
		// At world level 1 a kill adds 0.1 attack, 0.1 max health and 0.01 knockback resistance,
		// but no resistance effect.
		killWith(1, ghoul);
		assertEquals(2.1, base(ghoul, Attributes.ATTACK_DAMAGE), 1e-9);
		assertEquals(20.1, base(ghoul, Attributes.MAX_HEALTH), 1e-9);
		assertEquals(0.01, base(ghoul, Attributes.KNOCKBACK_RESISTANCE), 1e-9);
		assertFalse(ghoul.hasEffect(MobEffects.DAMAGE_RESISTANCE));
		// At level 5 attack gains 0.5 instead (2.1 to 2.6), armor appears, and resistance arrives
		// with amplifier 3.
		killWith(5, ghoul);
		assertEquals(2.6, base(ghoul, Attributes.ATTACK_DAMAGE), 1e-9);
		assertEquals(0.1, base(ghoul, Attributes.ARMOR), 1e-9);
		assertEquals(3, ghoul.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier());
		// A second level-5 kill leaves resistance at 900 ticks.
		killWith(5, ghoul);
		assertEquals(900, ghoul.getEffect(MobEffects.DAMAGE_RESISTANCE).getDuration());
	}

	@Test
	void playersAndRacelessMobsDoNotLevelUp() {
		ServerPlayer player = TestHost.player(level, 0, 64, 0);
		set(player, JustMoreRacesModAttributes.RACE, 3);
		// Race 3 makes no difference for a player: attack stays at its default 1.
		killWith(1, player);
		assertEquals(1, base(player, Attributes.ATTACK_DAMAGE));
		LivingEntity villager = EntityType.VILLAGER.spawn(level, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
		// A vanilla villager killer gains nothing either.
		killWith(1, villager);
		assertEquals(0, base(villager, Attributes.KNOCKBACK_RESISTANCE));
	}

	@Test
	void debugPotionResetsTheRaceWhenItEndsOrIsRemoved() {
		ServerPlayer player = TestHost.player(level, 0, 64, 0);
		set(player, JustMoreRacesModAttributes.RACE, 3);
		set(player, JustMoreRacesModAttributes.RACES_SKILL, 8);
		player.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.DEBUG_POTION, 2, 0));
		// A 2-tick potion keeps race 3 through the first tick and clears race and skill on the
		// second, as it ends.
		level.tick();
		assertEquals(3, base(player, JustMoreRacesModAttributes.RACE));
		level.tick();
		assertEquals(0, base(player, JustMoreRacesModAttributes.RACE));
		assertEquals(0, base(player, JustMoreRacesModAttributes.RACES_SKILL));
		set(player, JustMoreRacesModAttributes.RACE, 2);
		player.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.DEBUG_POTION, 100, 0));
		// Removal runs the same reset as expiry, taking race from 2 to 0 at once.
		player.removeEffect(JustMoreRacesModMobEffects.DEBUG_POTION);
		assertEquals(0, base(player, JustMoreRacesModAttributes.RACE));
	}
}
