// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a growable byte buffer that payloads are written to and read from.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class RegistryFriendlyByteBuf {
	private ByteBuffer written = ByteBuffer.allocate(64);
	private int readerIndex;

	public RegistryFriendlyByteBuf writeInt(int value) {
		if (written.remaining() < 4)
			written = ByteBuffer.allocate(written.capacity() * 2).put(written.flip());
		written.putInt(value);
		return this;
	}

	public int readInt() {
		if (readerIndex + 4 > written.position())
			throw new IndexOutOfBoundsException("readerIndex " + readerIndex + " + 4 exceeds " + written.position());
		int value = written.getInt(readerIndex);
		readerIndex += 4;
		return value;
	}
}
