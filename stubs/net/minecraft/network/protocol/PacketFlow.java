// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the direction of a packet.
package net.minecraft.network.protocol;

public enum PacketFlow {
	SERVERBOUND, CLIENTBOUND
}
