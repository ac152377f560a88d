// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a baked model part with its pose and named children; it draws nothing.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	private final Map<String, ModelPart> children;
	private final PartPose initialPose;

	/**
	 * The game's constructor takes the cube list; this one takes the initial pose instead and
	 * applies it at once.
	 */
	public ModelPart(Map<String, ModelPart> children, PartPose initialPose) {
		this.children = children;
		this.initialPose = initialPose;
		this.resetPose();
	}

	public void resetPose() {
		this.x = initialPose.x();
		this.y = initialPose.y();
		this.z = initialPose.z();
		this.xRot = initialPose.xRot();
		this.yRot = initialPose.yRot();
		this.zRot = initialPose.zRot();
	}

	public boolean hasChild(String name) {
		return children.containsKey(name);
	}

	public ModelPart getChild(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	public Stream<ModelPart> getAllParts() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts));
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
	}
}
