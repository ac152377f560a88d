/*
 * Renders SpiritEntity with the player body model and an armor layer, like a player-shaped
 * humanoid. isBodyVisible returns false for every entity, while layers are unaffected by it.
 */
package milazo.client.renderer;

import milazo.entity.SpiritEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Player-shaped humanoid whose body is hidden, so mainly its armor and held items are seen.
 */
public class SpiritRenderer extends HumanoidMobRenderer<SpiritEntity, HumanoidModel<SpiritEntity>> {
    public SpiritRenderer(EntityRendererProvider.Context context) {
        // The body model is baked from the player layer and uses a shadow radius of 0.5.
        super(context, new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
        addLayer(new HumanoidArmorLayer(this, new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER_INNER_ARMOR)), new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER_OUTER_ARMOR)), context.getModelManager()));
    }

    @Override
    public ResourceLocation getTextureLocation(SpiritEntity entity) {
        // The body texture is only seen when the hidden body is still drawn, as it is for viewers
        // who can see invisible entities.
        return ResourceLocation.parse("milazo:textures/entities/spirit.png");
    }

    @Override
    protected boolean isBodyVisible(SpiritEntity invisible) {
        // With false, the body pass is skipped unless the viewing player can see invisible
        // entities, in which case the body is drawn translucent. Armor and other layers still
        // render either way.
        return false;
    }
}
