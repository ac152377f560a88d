/*
 * Renders the guard mob as a villager-shaped model shrunk to 15/16, using its own base skin, then
 * adds a crossed-arms held-item layer and an overlay layer that redraws the parent model with the
 * same plains texture the archer renderer uses. Because the overlay reuses the parent model after
 * it is posed, both passes share geometry and UVs.
 */
package milazo.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import milazo.entity.VillageGuardEntity;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CrossedArmsItemLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class VillageGuardRenderer extends MobRenderer<VillageGuardEntity, VillagerModel<VillageGuardEntity>> {

    public VillageGuardRenderer(EntityRendererProvider.Context context) {
        // Baking ModelLayers.VILLAGER ties the guard texture to the villager UV layout; 0.5F sets
        // the shadow radius.
        super(context, new VillagerModel<>(context.bakeLayer(ModelLayers.VILLAGER)), 0.5F);
        this.addLayer(new CrossedArmsItemLayer<>(this, context.getItemInHandRenderer()));
        this.addLayer(new RenderLayer<VillageGuardEntity, VillagerModel<VillageGuardEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("milazo:textures/entities/plains.png");

            @Override
            public void render(PoseStack matrixStack, MultiBufferSource vertexConsumerProvider, int light, VillageGuardEntity entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
                VertexConsumer vertexConsumer = vertexConsumerProvider.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                // Passing 0 as the white-overlay amount means no white flash, while the overlay
                // coords still carry the hurt tint; light is forwarded untouched.
                this.getParentModel().renderToBuffer(matrixStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0));
            }
        });
    }

    @Override
    protected void scale(VillageGuardEntity entity, PoseStack poseStack, float partialTick) {
        // Scaling every axis by 15/16 shrinks the model evenly; the partial tick is not used.
        float f = 0.9375F;
        poseStack.scale(f, f, f);
    }

    @Override
    public ResourceLocation getTextureLocation(VillageGuardEntity entity) {
        return ResourceLocation.parse("milazo:textures/entities/village_guard.png");
    }
}
