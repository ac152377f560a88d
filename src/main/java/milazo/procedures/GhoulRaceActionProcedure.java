/*
 * Turns an entity into the ghoul race. It grants 20 seconds of fire resistance, doubles and
 * refills maximum health, sets base movement speed to 0.1, and writes the mod's race and two state
 * attributes. A LivingEntity check guards each change, and attribute steps also check that the
 * attribute exists, so an entity missing one simply skips that step. A spectator server player is
 * returned to survival, and any open menu is closed.
 */
package milazo.procedures;

import milazo.init.JustMoreRacesModAttributes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class GhoulRaceActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity1 && !_livingEntity1.level().isClientSide())
			_livingEntity1.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 400, 0, false, false));
		// getMaxHealth includes modifiers, so the base becomes twice the current total. A plain 20
		// becomes 40, and calling again gives 80.
		if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livingEntity2.getAttribute(Attributes.MAX_HEALTH).setBaseValue((entity instanceof LivingEntity ___livEnt ? ___livEnt.getMaxHealth() : -1) * 2);
		if (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
			_livingEntity4.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
		// Comes after the max-health change so the entity is filled to the doubled value.
		if (entity instanceof LivingEntity _entity)
			_entity.setHealth(entity instanceof LivingEntity _livEnt_ ? _livEnt_.getMaxHealth() : -1);
		// Race 3 is the same value GhoulSpawnActionProcedure writes, so player ghouls and spawned
		// ghouls share it.
		if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACE))
			_livingEntity8.getAttribute(JustMoreRacesModAttributes.RACE).setBaseValue(3);
		if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_1))
			_livingEntity10.getAttribute(JustMoreRacesModAttributes.STATE_1).setBaseValue(1);
		if (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_2))
			_livingEntity12.getAttribute(JustMoreRacesModAttributes.STATE_2).setBaseValue(1);
		// getEntityGameType gives null for non-players, so only a ServerPlayer in spectator is
		// switched.
		if (getEntityGameType(entity) == GameType.SPECTATOR && entity instanceof ServerPlayer _player)
			_player.setGameMode(GameType.SURVIVAL);
		if (entity instanceof Player _player)
			_player.closeContainer();
	}

	/**
	 * A server player reports its game mode through its game mode manager. A client-side player is
	 * looked up in the connection's player list. Everything else, or an unknown player, yields
	 * null.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _player)
			return _player.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player _player && _player.level().isClientSide()) {
			// Reached only on the client side, where the connection's player info holds each
			// player's game mode.
			PlayerInfo playerinfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			return playerinfo == null ? null : playerinfo.getGameMode();
		}
		return null;
	}
}
