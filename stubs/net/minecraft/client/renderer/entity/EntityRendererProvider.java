// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): makes a renderer; its Context bakes the known model layers.
package net.minecraft.client.renderer.entity;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

/**
 * Context makes its own empty item-in-hand renderer and model manager, where Minecraft's Context
 * is handed the game's shared ones.
 */
@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
		private final ModelManager modelManager = new ModelManager();

		public ModelPart bakeLayer(ModelLayerLocation location) {
			Supplier<LayerDefinition> definition = ModelLayers.LAYERS.get(location);
			if (definition == null)
				throw new IllegalArgumentException("No model for layer " + location);
			return definition.get().bakeRoot();
		}

		public ItemInHandRenderer getItemInHandRenderer() {
			return this.itemInHandRenderer;
		}

		public ModelManager getModelManager() {
			return this.modelManager;
		}
	}
}
