/*
 * Resets an entity to the ghost race's starting values: race 1, 20 max health, base speed 0.1,
 * both state attributes at 1, and 400 ticks of IN_THE_SHADOW added off the client. A spectator
 * server player is put back into survival, and any player's open container is closed. Each
 * attribute write is skipped when the entity lacks that attribute.
 */
package milazo.procedures;

import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModMobEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class GhostRaceActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACE))) {
			if (entity instanceof LivingEntity _livEnt5) {
				if (_livEnt5.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACE))
					_livEnt5.getAttribute(JustMoreRacesModAttributes.RACE).setBaseValue(1);
			}
		}
		if (entity instanceof LivingEntity _livEnt13) {
			if (_livEnt13.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt13.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20);
		}
		if (entity instanceof LivingEntity _livEnt21) {
			if (_livEnt21.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
				_livEnt21.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
		}
		if (entity instanceof LivingEntity _livEnt29) {
			if (_livEnt29.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_1))
				_livEnt29.getAttribute(JustMoreRacesModAttributes.STATE_1).setBaseValue(1);
		}
		if (entity instanceof LivingEntity _livEnt41) {
			if (_livEnt41.getAttributes().hasAttribute(JustMoreRacesModAttributes.STATE_2))
				_livEnt41.getAttribute(JustMoreRacesModAttributes.STATE_2).setBaseValue(1);
		}
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(JustMoreRacesModMobEffects.IN_THE_SHADOW, 400, 0, false, false));
		}
		// The helper returns null for non-players and for clients with no tab-list entry, and null
		// never equals SPECTATOR, so those entities keep their mode. Only a ServerPlayer can
		// actually be switched.
		if (GhostRaceActionProcedure.getEntityGameType(entity) == GameType.SPECTATOR) {
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.setGameMode(GameType.SURVIVAL);
		}
		if (entity instanceof Player _player)
			_player.closeContainer();
	}

	// Server side reads the game mode directly, client side looks it up in the tab list info
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		if (entity instanceof Player _player && _player.level().isClientSide()) {
			// The lookup is keyed by the profile UUID and gives null when the client has no entry
			// for that player.
			PlayerInfo _playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			if (_playerInfo != null)
				return _playerInfo.getGameMode();
		}
		return null;
	}
}
