/*
 * Runs only on the client's mod bus and pairs each model class's layer location with its
 * createBodyLayer factory, so the renderer can bake those meshes when entity renderers are set up.
 */
package milazo.init;

import milazo.client.model.ModelCross;
import milazo.client.model.Modeldot;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class JustMoreRacesModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modeldot.LAYER_LOCATION, Modeldot::createBodyLayer);
		event.registerLayerDefinition(ModelCross.LAYER_LOCATION, ModelCross::createBodyLayer);
	}
}
