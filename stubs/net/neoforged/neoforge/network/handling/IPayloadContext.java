// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): what a payload handler is told about the packet.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	PacketFlow flow();

	Player player();

	Connection connection();

	/** Runs the work on the main thread; here the caller's thread is the main thread. */
	CompletableFuture<Void> enqueueWork(Runnable work);
}
