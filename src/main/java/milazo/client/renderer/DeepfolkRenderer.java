/*
 * Draws the deepfolk mob as a player-shaped humanoid, using villager_entity.png for the base pass.
 * An armor layer draws worn equipment with its own inner and outer models. A second layer then
 * redraws the posed body with plains.png. Because both textures are mapped onto the player model,
 * their UVs follow the player model layout.
 */
package milazo.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import milazo.entity.DeepfolkEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class DeepfolkRenderer extends HumanoidMobRenderer<DeepfolkEntity, HumanoidModel<DeepfolkEntity>> {
    public DeepfolkRenderer(EntityRendererProvider.Context context) {
        // Baked from the player layer, so limb proportions and UVs match the player model; 0.5f is
        // the shadow radius in blocks.
        super(context, new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
        // Inner and outer armor models are baked from the matching player armor layers, so worn
        // pieces sit at two depths around the body.
        addLayer(new HumanoidArmorLayer(this, new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER_INNER_ARMOR)), new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER_OUTER_ARMOR)), context.getModelManager()));
        this.addLayer(new RenderLayer<DeepfolkEntity, HumanoidModel<DeepfolkEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("milazo:textures/entities/plains.png");

            @Override
            public void render(PoseStack matrixStack, MultiBufferSource vertexConsumerProvider, int light, DeepfolkEntity entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
                // Cutout drops low-alpha pixels, and with culling off the back faces are drawn as
                // well.
                VertexConsumer vertexConsumer = vertexConsumerProvider.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                // Shares the parent humanoid model's pose for this frame; the overlay coords give
                // the red hurt tint with a white-flash value of 0.
                this.getParentModel().renderToBuffer(matrixStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0));
            }
        });
    }

    @Override
    public ResourceLocation getTextureLocation(DeepfolkEntity entity) {
        // One fixed texture for every deepfolk, whatever its state.
        return ResourceLocation.parse("milazo:textures/entities/villager_entity.png");
    }
}
