/*
 * Renderer that draws CrossEntity with a ModelCross baked from that model's layer, using one fixed
 * texture.
 */
package milazo.client.renderer;

import milazo.client.model.ModelCross;
import milazo.entity.CrossEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Uses ModelCross, which shakes the cross, with shadow radius 0.5.
 */
public class CrossRenderer extends MobRenderer<CrossEntity, ModelCross<CrossEntity>> {

    public CrossRenderer(EntityRendererProvider.Context context) {
        // Baking ModelCross.LAYER_LOCATION requires that layer definition to be registered on the
        // client.
        super(context, new ModelCross<>(context.bakeLayer(ModelCross.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation getTextureLocation(CrossEntity entity) {
        // Every cross entity uses this same texture.
        return ResourceLocation.parse("milazo:textures/entities/cross.png");
    }
}
