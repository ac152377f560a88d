// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a network connection; a disconnect is recorded.
package net.minecraft.network;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;

public class Connection {
	@Nullable
	private Component disconnectedReason;

	public void disconnect(Component reason) {
		disconnectedReason = reason;
	}

	@Nullable
	public Component getDisconnectedReason() {
		return disconnectedReason;
	}
}
