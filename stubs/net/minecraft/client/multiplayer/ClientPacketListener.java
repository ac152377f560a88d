// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the client's view of the players it is told about.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientPacketListener {
	private final Level level;

	public ClientPacketListener(Level level) {
		this.level = level;
	}

	@Nullable
	public PlayerInfo getPlayerInfo(UUID id) {
		for (Player player : level.players())
			if (player.getGameProfile().getId().equals(id) && player instanceof ServerPlayer serverPlayer)
				return new PlayerInfo(player.getGameProfile(), serverPlayer.gameMode.getGameModeForPlayer());
		return null;
	}
}
