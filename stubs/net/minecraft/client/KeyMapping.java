// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a named key binding and whether it is held.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
	public static final Map<String, KeyMapping> ALL = new HashMap<>();
	private final String name;
	private boolean isDown;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		ALL.put(name, this);
	}

	public void setDown(boolean isDown) {
		this.isDown = isDown;
	}

	public String getName() {
		return this.name;
	}
}
