// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a player on the server.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);

	public ServerPlayer(ServerLevel level, GameProfile gameProfile) {
		super(level, gameProfile);
	}

	/**
	 * Only stores the mode; the game also tells the client.
	 */
	public boolean setGameMode(GameType gameMode) {
		return this.gameMode.changeGameModeForPlayer(gameMode);
	}
}
