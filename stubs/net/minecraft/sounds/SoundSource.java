// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the sound channel.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, VOICE
}
