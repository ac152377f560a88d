/*
 * Turns a freshly spawned entity into a deepfolk: it sets its RACE attribute, gives it the MOIST
 * effect, scales its max health from the DO_WORLD_LEVEL game rule, and adds it to the scoreboard
 * team named deepfolk. Each step checks the entity's type or attribute on its own, so a non-living
 * entity skips everything except the team step. The health tiers both change the maximum and
 * refill current health to it.
 */
package milazo.procedures;

import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModGameRules;
import milazo.init.JustMoreRacesModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class DeepfolkSpawnActionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Race code 4 is written as the attribute's base value; entities without the RACE
		// attribute get no race value.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACE))
			_livEnt0.getAttribute(JustMoreRacesModAttributes.RACE).setBaseValue(4);
		// 4800 ticks is four minutes at the usual 20 ticks per second. Amplifier 0 is level I, and
		// the two false flags make the effect non-ambient with no particles. It is only added on
		// the server side.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.MOIST, 4800, 0, false, false));
		// Game rule values 1 to 5 pick a max health of 40, 100, 400, 600 or 1000. Any other value
		// leaves both max health and current health as they were. Each value is tested separately,
		// but they exclude one another, so at most one tier runs.
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 1) {
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt2.getAttribute(Attributes.MAX_HEALTH).setBaseValue(40);
			// Health is set after the base value changes so that getMaxHealth returns the new
			// maximum; for example, rule 1 gives 40 max health and 40 health.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMaxHealth() : -1);
		}
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 2) {
			if (entity instanceof LivingEntity _livEnt9 && _livEnt9.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt9.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100);
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt13 ? _livEnt13.getMaxHealth() : -1);
		}
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 3) {
			if (entity instanceof LivingEntity _livEnt16 && _livEnt16.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt16.getAttribute(Attributes.MAX_HEALTH).setBaseValue(400);
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt20 ? _livEnt20.getMaxHealth() : -1);
		}
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 4) {
			if (entity instanceof LivingEntity _livEnt23 && _livEnt23.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt23.getAttribute(Attributes.MAX_HEALTH).setBaseValue(600);
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt27 ? _livEnt27.getMaxHealth() : -1);
		}
		if (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 5) {
			if (entity instanceof LivingEntity _livEnt30 && _livEnt30.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt30.getAttribute(Attributes.MAX_HEALTH).setBaseValue(1000);
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt34 ? _livEnt34.getMaxHealth() : -1);
		}
		{
			// The team is looked up by name, and nothing happens when no deepfolk team exists on
			// this level's scoreboard.
			PlayerTeam _sc = entity.level().getScoreboard().getPlayerTeam("deepfolk");
			if (_sc != null) {
				// Players join the team under their profile name and other entities under their
				// UUID string, since those are the keys the scoreboard holds for each.
				if (entity instanceof Player _pl) {
					entity.level().getScoreboard().addPlayerToTeam(_pl.getGameProfile().getName(), _sc);
				} else {
					entity.level().getScoreboard().addPlayerToTeam(entity.getStringUUID(), _sc);
				}
			}
		}
	}
}
