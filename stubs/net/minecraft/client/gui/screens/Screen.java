// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a GUI screen and its widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	public int width, height;
	public final List<Object> renderables = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	/**
	 * Takes no Minecraft argument, unlike the game's init(Minecraft, int, int).
	 */
	public final void init(int width, int height) {
		this.width = width;
		this.height = height;
		this.renderables.clear();
		this.init();
	}

	protected void init() {
	}

	protected <T> T addRenderableWidget(T widget) {
		this.renderables.add(widget);
		return widget;
	}
}
