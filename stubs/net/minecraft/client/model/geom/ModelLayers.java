// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the known model layers: the vanilla ones the mod bakes (blank meshes here) and those registered through RegisterLayerDefinitions.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();
	public static final ModelLayerLocation VILLAGER = register("villager", "main");
	public static final ModelLayerLocation WITCH = register("witch", "main");
	public static final ModelLayerLocation PLAYER = register("player", "main");
	public static final ModelLayerLocation PLAYER_INNER_ARMOR = register("player", "inner_armor");
	public static final ModelLayerLocation PLAYER_OUTER_ARMOR = register("player", "outer_armor");

	private static ModelLayerLocation register(String model, String layer) {
		ModelLayerLocation location = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", model), layer);
		// Each vanilla layer bakes to a lone root with no children, so looking up a named part on
		// these models finds nothing.
		LAYERS.put(location, () -> LayerDefinition.create(new MeshDefinition(), 64, 64));
		return location;
	}
}
