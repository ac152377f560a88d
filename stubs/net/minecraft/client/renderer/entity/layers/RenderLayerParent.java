// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a renderer that layers draw over.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
	M getModel();
}
