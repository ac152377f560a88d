/*
 * Entity model with one part, "cross", built from a vertical post and a crossbar, and animated
 * each frame from the entity's age. createBodyLayer defines the geometry that gets baked for
 * LAYER_LOCATION. The constructor then fetches the baked part by the name "cross", so the two
 * names must stay identical.
 */
package milazo.client.model;

import org.joml.Vector3f;

import milazo.client.model.animations.CrossAnimation;

import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * A standing cross whose "cross" part plays CrossAnimation.shake.
 */
public class ModelCross<T extends Entity> extends HierarchicalModel<T> {
	/**
	 * Layer id milazo:model_cross with layer name "main". Renderers bake this id to get the root
	 * part passed to the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("milazo", "model_cross"), "main");
	private final ModelPart root;
	public final ModelPart cross;

	public ModelCross(ModelPart root) {
		this.root = root;
		// Looking up a child name that the layer definition never added makes construction fail.
		this.cross = root.getChild("cross");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The post is a 2x2 box reaching from y 0 up to y -16. The crossbar is a 10x2x2 box
		// spanning x -5 to 5 at y -12 to -10. Model y grows downward, so the 24 offset places the
		// base of the post at the model's ground line.
		partdefinition.addOrReplaceChild("cross", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -16.0F, -1.0F, 2.0F, 16.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(8, 0).addBox(-5.0F, -12.0F, -1.0F, 10.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// The texture sheet is 32 by 32. The crossbar's UVs start at u 8, beside the post's.
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	@Override
	public ModelPart root() {
		return this.root;
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The animation adds to the pose, so the parts start from their rest pose each frame.
		this.root().getAllParts().forEach(ModelPart::resetPose);
		// Multiplying by 50 turns ticks into milliseconds at 20 ticks per second; for example, age
		// 40 ticks gives 2000 ms into the animation. A scale of 1 applies the keyframes at full
		// strength, and the new vector is scratch space for the animation.
		KeyframeAnimations.animate(this, CrossAnimation.shake, (long) (ageInTicks * 50), 1F, new Vector3f());
	}
}
