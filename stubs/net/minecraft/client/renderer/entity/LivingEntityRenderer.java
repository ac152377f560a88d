// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): draws a living entity: scale, body model, then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

/**
 * render here poses the model with limb swing, head turn and body rotation all at zero, and
 * getOverlayCoords tints only dying entities, where Minecraft also tints while hurtTime is above
 * zero.
 */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public final boolean addLayer(RenderLayer<T, M> layer) {
		return this.layers.add(layer);
	}

	@Override
	public M getModel() {
		return this.model;
	}

	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.pushPose();
		this.scale(entity, poseStack, partialTick);
		float ageInTicks = entity.tickCount + partialTick;
		this.model.setupAnim(entity, 0, 0, ageInTicks, 0, 0);
		if (this.isBodyVisible(entity))
			this.model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(this.getTextureLocation(entity))), packedLight, getOverlayCoords(entity, 0));
		for (RenderLayer<T, M> layer : this.layers)
			layer.render(poseStack, buffer, packedLight, entity, 0, 0, partialTick, ageInTicks, 0, 0);
		poseStack.popPose();
	}

	protected void scale(T entity, PoseStack poseStack, float partialTick) {
	}

	protected boolean isBodyVisible(T entity) {
		return true;
	}

	public static int getOverlayCoords(LivingEntity entity, float whiteOverlayProgress) {
		return (int) (whiteOverlayProgress * 15) | (entity.isDeadOrDying() ? 3 : 10) << 16;
	}
}
