// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a model drawn as one tree of named parts.
package net.minecraft.client.model;

import java.util.Optional;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<T extends Entity> extends EntityModel<T> {
	public abstract ModelPart root();

	/**
	 * Lacks the game's special case that returns the root itself for the name root.
	 */
	public Optional<ModelPart> getAnyDescendantWithName(String name) {
		return this.root().getAllParts().filter(part -> part.hasChild(name)).findFirst().map(part -> part.getChild(name));
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		this.root().render(poseStack, buffer, packedLight, packedOverlay, color);
	}
}
