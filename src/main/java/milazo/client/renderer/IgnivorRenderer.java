/*
 * Renders IgnivorEntity with the player body model plus an armor layer, whose inner and outer
 * models are baked from the player armor layers. A single fixed texture is used for the body.
 */
package milazo.client.renderer;

import milazo.entity.IgnivorEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Player-shaped humanoid with armor.
 */
public class IgnivorRenderer extends HumanoidMobRenderer<IgnivorEntity, HumanoidModel<IgnivorEntity>> {
    public IgnivorRenderer(EntityRendererProvider.Context context) {
        // Uses the raw HumanoidModel constructor, so the generic type is not checked. The shadow
        // radius is 0.5.
        super(context, new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
        // Draws any worn armor over the body: the inner model is used for leggings and the outer
        // model for the other slots.
        addLayer(new HumanoidArmorLayer(this, new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER_INNER_ARMOR)), new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER_OUTER_ARMOR)), context.getModelManager()));
    }

    @Override
    public ResourceLocation getTextureLocation(IgnivorEntity entity) {
        // Every Ignivor uses this same skin.
        return ResourceLocation.parse("milazo:textures/entities/ignivor.png");
    }
}
