/*
 * Draws the cursed-lich mob with the vanilla witch model at full size, using witch.png for the
 * base pass. A crossed-arms layer shows any held item. A second layer then redraws the same posed
 * model with plains.png on top, and only the opaque pixels of that texture cover the body.
 */
package milazo.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import milazo.entity.CursedLichEntity;

import net.minecraft.client.model.WitchModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CrossedArmsItemLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class CursedLichRenderer extends MobRenderer<CursedLichEntity, WitchModel<CursedLichEntity>> {
    public CursedLichRenderer(EntityRendererProvider.Context context) {
        // Witch geometry is baked from the vanilla witch layer; 0.5f is the shadow radius in
        // blocks.
        super(context, new WitchModel(context.bakeLayer(ModelLayers.WITCH)), 0.5f);
        addLayer(new CrossedArmsItemLayer(this, context.getItemInHandRenderer()));
        this.addLayer(new RenderLayer<CursedLichEntity, WitchModel<CursedLichEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("milazo:textures/entities/plains.png");

            @Override
            public void render(PoseStack matrixStack, MultiBufferSource vertexConsumerProvider, int light, CursedLichEntity entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
                // Cutout without back-face culling: pixels below the alpha threshold are dropped,
                // and faces seen from behind are still drawn.
                VertexConsumer vertexConsumer = vertexConsumerProvider.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                // Draws with the parent witch model in its current pose, so the overlay lines up
                // with the body; the overlay coords pass the hurt tint with no white flash.
                this.getParentModel().renderToBuffer(matrixStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0));
            }
        });
    }

    @Override
    public ResourceLocation getTextureLocation(CursedLichEntity entity) {
        // Parsed on every call; the same path is returned for every lich.
        return ResourceLocation.parse("milazo:textures/entities/witch.png");
    }
}
