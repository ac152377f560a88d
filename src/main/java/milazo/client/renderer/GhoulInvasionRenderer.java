/*
 * Renders the ghoul-invasion entity with the Modeldot model and dot.png, but reports the body as
 * hidden and adds no layers, so no opaque model is drawn.
 */
package milazo.client.renderer;

import milazo.client.model.Modeldot;
import milazo.entity.GhoulInvasionEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GhoulInvasionRenderer extends MobRenderer<GhoulInvasionEntity, Modeldot<GhoulInvasionEntity>> {

    public GhoulInvasionRenderer(EntityRendererProvider.Context context) {
        super(context, new Modeldot<>(context.bakeLayer(Modeldot.LAYER_LOCATION)), 0.5F);

    }

    @Override
    public ResourceLocation getTextureLocation(GhoulInvasionEntity entity) {
        return ResourceLocation.parse("milazo:textures/entities/dot.png");
    }

    @Override
    protected boolean isBodyVisible(GhoulInvasionEntity invisible) {
        return false;
    }
}
