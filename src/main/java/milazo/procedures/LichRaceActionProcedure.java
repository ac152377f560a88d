/*
 * Puts an entity into RACE 2 with base max health 20, base movement speed 0.1 and STATE_1 and
 * STATE_2 at 1, then switches a spectating server player to survival and closes any open
 * container.
 */
package milazo.procedures;

import milazo.init.JustMoreRacesModAttributes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class LichRaceActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt
				&& _livEnt.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACE))
			_livEnt.getAttribute(JustMoreRacesModAttributes.RACE).setBaseValue(2);
		if (entity instanceof LivingEntity _livEnt11
				&& _livEnt11.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt11.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20);
		if (entity instanceof LivingEntity _livEnt23
				&& _livEnt23.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
			_livEnt23.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
		if (entity instanceof LivingEntity _livEnt33
				&& _livEnt33.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_1))
			_livEnt33.getAttribute(JustMoreRacesModAttributes.STATE_1).setBaseValue(1);
		if (entity instanceof LivingEntity _livEnt36
				&& _livEnt36.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_2))
			_livEnt36.getAttribute(JustMoreRacesModAttributes.STATE_2).setBaseValue(1);
		// getEntityGameType returns null for non-players and for client players without an info
		// entry, and null never equals SPECTATOR, so only a ServerPlayer already in spectator mode
		// is switched.
		if ((((getEntityGameType(entity)) == (GameType.SPECTATOR)))) {
			if (entity instanceof ServerPlayer _player) {
				_player.setGameMode(GameType.SURVIVAL);
			}
		}
		if (entity instanceof Player _player)
			_player.closeContainer();
	}

	/**
	 * Server players report their mode from their game-mode manager; on the client the mode comes
	 * from the connection's player-info list keyed by profile id; otherwise null is returned.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _player)
			return _player.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player _player && _player.level().isClientSide()) {
			PlayerInfo _ent = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			if (_ent != null)
				return _ent.getGameMode();
		}
		return null;
	}
}
