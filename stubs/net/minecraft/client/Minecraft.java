// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the client; its local player is a player of the integrated server.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	@Nullable
	public Player player;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	@Nullable
	public ClientPacketListener getConnection() {
		return player == null ? null : new ClientPacketListener(player.level());
	}
}
