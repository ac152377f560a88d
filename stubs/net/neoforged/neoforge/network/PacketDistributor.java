// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): sends payloads; the client here is the local player of the integrated server.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		NetworkRegistry.deliver(payload, PacketFlow.SERVERBOUND, Minecraft.getInstance().player);
	}
}
