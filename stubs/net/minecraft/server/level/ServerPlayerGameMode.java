// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a server player's game mode.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	private GameType gameMode = GameType.SURVIVAL;

	ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public GameType getGameModeForPlayer() {
		return gameMode;
	}

	public boolean changeGameModeForPlayer(GameType gameMode) {
		if (gameMode == this.gameMode)
			return false;
		this.gameMode = gameMode;
		// Sets only instabuild; the game sets flight and invulnerability too.
		player.getAbilities().instabuild = gameMode == GameType.CREATIVE;
		return true;
	}
}
