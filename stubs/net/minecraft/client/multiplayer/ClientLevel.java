// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the level as the client sees it; it has no server.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	@Override
	public MinecraftServer getServer() {
		return null;
	}
}
