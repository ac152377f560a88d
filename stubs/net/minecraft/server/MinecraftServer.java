// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the integrated server: one level, ticked on demand.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);

	public ServerLevel overworld() {
		return overworld;
	}

	public void tickServer() {
		overworld.tick();
	}
}
