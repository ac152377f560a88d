/*
 * JUnit checks on each race effect's per-tick upkeep in a TestHost level, covering light, fire
 * resistance, fire and the state attributes, plus the moist and delayed-healing effects. Light is
 * switched with one block over the player; sounds come from the level's played-sound log.
 */
package milazo;

import static milazo.TestHost.base;
import static milazo.TestHost.set;
import static milazo.TestHost.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModEntities;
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
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class RaceUpkeepTest {
	private final ServerLevel level = TestHost.level();
	private final ServerPlayer player = TestHost.player(level, 0, 64, 0);

	/**
	 * Stone at (0, 70, 0), six blocks over the player, shades it; air there leaves the sky open.
	 */
	private void dark(boolean dark) {
		level.setBlockAndUpdate(new BlockPos(0, 70, 0), (dark ? Blocks.STONE : Blocks.AIR).defaultBlockState());
	}

	private boolean played(String sound) {
		return level.playedSounds.stream().anyMatch(s -> s.sound().getLocation().toString().equals(sound));
	}

	@Test
	void ghostPinsFoodHidesInTheDarkAndIsPenalisedInLight() {
		player.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.GHOST, 1000, 0));
		player.getFoodData().setFoodLevel(3);
		dark(true);
		// One dark tick pins food at 16 from 3 with saturation 0 and gives 20 ticks of the shadow
		// effect plus invisibility.
		level.tick();
		assertEquals(16, player.getFoodData().getFoodLevel());
		assertEquals(0, player.getFoodData().getSaturationLevel());
		assertEquals(20, player.getEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW).getDuration());
		assertTrue(player.hasEffect(MobEffects.INVISIBILITY));
		// The next dark tick leaves the shadow effect at 22.
		level.tick();
		assertEquals(22, player.getEffect(JustMoreRacesModMobEffects.IN_THE_SHADOW).getDuration());
		dark(false);
		// One tick in the open brings 20 ticks of slowness and weakness at amplifier 4.
		level.tick();
		assertEquals(20, player.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration());
		assertEquals(4, player.getEffect(MobEffects.WEAKNESS).getAmplifier());
	}

	@Test
	void huntingGhostDrainsExperienceThenFallsBackToStateOne() {
		player.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.GHOST, 1000, 0));
		// 20 points is vanilla level 2 (7 for level 1, 9 for level 2, 4 spare); in state 2 the
		// first tick takes one point and adds strength, and within 30 more the level drops below 2
		// and STATE_1 returns to 1.
		player.giveExperiencePoints(20);
		set(player, JustMoreRacesModAttributes.STATE_1, 2);
		level.tick();
		assertEquals(19, player.totalExperience);
		assertTrue(player.hasEffect(MobEffects.DAMAGE_BOOST));
		tick(level, 30);
		assertTrue(player.experienceLevel < 2);
		assertEquals(1, base(player, JustMoreRacesModAttributes.STATE_1));
	}

	@Test
	void lichGainsExperienceInStateOneAndPaysForItsAuraInStateTwo() {
		player.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.LICH, 1000, 0));
		level.tick();
		assertEquals(1, player.totalExperience);
		// A corpse eater, another player, a chest minecart and an armor stand sit 5 blocks off in
		// different directions to show whom the aura touches.
		LivingEntity ghoul = JustMoreRacesModEntities.CORPSE_EATER.get().spawn(level, new BlockPos(5, 64, 0), MobSpawnType.MOB_SUMMONED);
		ServerPlayer friend = TestHost.player(level, -5, 64, 0);
		Entity cart = EntityType.CHEST_MINECART.spawn(level, new BlockPos(0, 64, 5), MobSpawnType.MOB_SUMMONED);
		LivingEntity stand = EntityType.ARMOR_STAND.spawn(level, new BlockPos(0, 64, -5), MobSpawnType.MOB_SUMMONED);
		player.giveExperiencePoints(20);
		set(player, JustMoreRacesModAttributes.STATE_2, 2);
		// One state-2 tick leaves 19 experience, takes the corpse eater from 20 to 19 health,
		// slows it at amplifier 255 and spares the other player.
		level.tick();
		assertEquals(19, player.totalExperience);
		assertEquals(19, ghoul.getHealth());
		assertEquals(255, ghoul.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
		assertEquals(20, friend.getHealth());
		// Vehicles and decorations are spared: five hits in a row would break a minecart.
		tick(level, 5);
		assertTrue(cart.isAlive());
		assertFalse(stand.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		// Without a level to pay with, the lich drops back to state 1.
		player.experienceLevel = 0;
		level.tick();
		assertEquals(1, base(player, JustMoreRacesModAttributes.STATE_2));
	}

	@Test
	void ghoulBurnsInDaylightAndIsStrongInTheDark() {
		player.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.GHOUL, 1000, 0));
		// Under open sky one tick ignites and blinds the player; both are cleared by hand before
		// the dark check.
		level.tick();
		assertTrue(player.isOnFire());
		assertTrue(player.hasEffect(MobEffects.BLINDNESS));
		player.clearFire();
		player.removeEffect(MobEffects.BLINDNESS);
		dark(true);
		// In the dark neither returns, and strength at amplifier 4 and fire resistance are added.
		level.tick();
		assertFalse(player.isOnFire());
		assertFalse(player.hasEffect(MobEffects.BLINDNESS));
		assertEquals(4, player.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier());
		assertTrue(player.hasEffect(MobEffects.FIRE_RESISTANCE));
	}

	@Test
	void balrogIsBuffedInsideTheFireResistanceBandAndFreezesWithout() {
		player.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.BALROG, 1000, 0));
		// Without fire resistance the freeze counter reads 20 after one tick and 60 after the
		// next, with no strength.
		level.tick();
		assertEquals(20, player.getTicksFrozen());
		level.tick();
		assertEquals(60, player.getTicksFrozen());
		assertFalse(player.hasEffect(MobEffects.DAMAGE_BOOST));
		player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 100, 0));
		// A 100-tick fire resistance halts freezing at 60 and grants strength at amplifier 4.
		level.tick();
		assertEquals(60, player.getTicksFrozen());
		assertEquals(4, player.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier());
		player.removeEffect(MobEffects.DAMAGE_BOOST);
		// The 4000-tick instance replaces the shorter one at the same amplifier, and that long a
		// duration earns no strength.
		player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 4000, 0));
		level.tick();
		assertFalse(player.hasEffect(MobEffects.DAMAGE_BOOST));
	}

	@Test
	void balrogStandingInFireRenewsFireResistance() {
		player.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.BALROG, 1000, 0));
		player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 10, 0));
		level.setBlockAndUpdate(new BlockPos(0, 64, 0), Blocks.FIRE.defaultBlockState());
		// A 10-tick fire resistance reads 11 after a tick in a fire block, so it was renewed, not
		// counted down.
		level.tick();
		assertEquals(11, player.getEffect(MobEffects.FIRE_RESISTANCE).getDuration());
	}

	@Test
	void balrogHurtInCombatStateMayBurnWhatIsNear() {
		LivingEntity balrog = JustMoreRacesModEntities.IGNIVOR.get().spawn(level, new BlockPos(2, 64, 0), MobSpawnType.MOB_SUMMONED);
		balrog.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.COMBAT_STATE, 1000, 0));
		// Zero-damage hits from the player repeat until the special-ability sound plays or 300
		// tries pass, since a hit may not trigger it.
		for (int i = 0; i < 300 && !played("milazo:special_ability"); i++)
			balrog.hurt(new DamageSource(level.holderOrThrow(TestHost.MAGIC), player, player), 0);
		assertTrue(played("milazo:special_ability"));
		// The player 2 blocks away burns and the ignivor does not, matching
		// SpecialAbility1ActionProcedure, whose query leaves out the entity passed in.
		assertTrue(player.isOnFire());
		assertFalse(balrog.isOnFire());
	}

	@Test
	void moistPutsOutFireOnlyWithSkillTenAndEnoughLeft() {
		LivingEntity deepfolk = JustMoreRacesModEntities.DEEPFOLK.get().spawn(level, new BlockPos(2, 64, 0), MobSpawnType.MOB_SUMMONED);
		deepfolk.igniteForSeconds(5);
		// After one burning tick the deepfolk has no moist effect, yet the fire-extinguish sound
		// has played.
		level.tick();
		assertFalse(deepfolk.hasEffect(JustMoreRacesModMobEffects.MOIST));
		assertTrue(played("minecraft:block.fire.extinguish"));
		set(deepfolk, JustMoreRacesModAttributes.RACES_SKILL, 10);
		deepfolk.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.MOIST, 6000, 0));
		// With RACES_SKILL 10 and 6000 ticks of moist, one tick puts the fire out and the effect
		// stays.
		level.tick();
		assertFalse(deepfolk.isOnFire());
		assertTrue(deepfolk.hasEffect(JustMoreRacesModMobEffects.MOIST));
	}

	@Test
	void delayedHealingHealsOnItsLastTick() {
		player.setHealth(10);
		player.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.DELAYED_HEALING, 3, 1));
		// At amplifier 1 two ticks heal nothing; the third and last heals 4 (10 to 14) and the
		// effect is gone.
		tick(level, 2);
		assertEquals(10, player.getHealth());
		level.tick();
		assertEquals(14, player.getHealth());
		assertFalse(player.hasEffect(JustMoreRacesModMobEffects.DELAYED_HEALING));
	}
}
