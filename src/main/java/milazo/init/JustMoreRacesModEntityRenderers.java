/*
 * Binds each of the mod's entity types to the renderer that draws it on the client, done when the
 * renderer registration event fires. Most types get a dedicated renderer class, while WATER_ARROWS
 * and MAGIC_FIREBALLS reuse the vanilla thrown-item renderer.
 */
package milazo.init;

import milazo.client.renderer.CorpseEaterRenderer;
import milazo.client.renderer.CrossRenderer;
import milazo.client.renderer.CursedLichRenderer;
import milazo.client.renderer.DeepfolkRenderer;
import milazo.client.renderer.FerociousGhostRenderer;
import milazo.client.renderer.GhoulInvasionRenderer;
import milazo.client.renderer.IgnivorRenderer;
import milazo.client.renderer.SpiritRenderer;
import milazo.client.renderer.VillageArcherRenderer;
import milazo.client.renderer.VillageGuardRenderer;
import milazo.client.renderer.VillageMageRenderer;
import milazo.client.renderer.VillageReinforcementRenderer;
import milazo.client.renderer.VillagerRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where the client renderer
 * classes it references are not available.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JustMoreRacesModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() runs here, after entities are registered, so each holder yields its registered
		// type; the raw EntityType cast drops the generics so the call compiles whatever type
		// parameter the holder declares.
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.SPIRIT.get(), SpiritRenderer::new);
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.CORPSE_EATER.get(), CorpseEaterRenderer::new);
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.CURSED_LICH.get(), CursedLichRenderer::new);
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.DEEPFOLK.get(), DeepfolkRenderer::new);
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.IGNIVOR.get(), IgnivorRenderer::new);
		// ThrownItemRenderer draws the entity as a flat item sprite taken from the item the entity
		// supplies, rather than from a model.
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.WATER_ARROWS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.MAGIC_FIREBALLS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.CROSS.get(), CrossRenderer::new);
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.FEROCIOUS_GHOST.get(), FerociousGhostRenderer::new);
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.VILLAGE_GUARD.get(), VillageGuardRenderer::new);
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.VILLAGE_ARCHER.get(), VillageArcherRenderer::new);
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.VILLAGE_MAGE.get(), VillageMageRenderer::new);
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.VILLAGE_REINFORCEMENT.get(), VillageReinforcementRenderer::new);
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.GHOUL_INVASION.get(), GhoulInvasionRenderer::new);
		// An entity type added to the mod needs its own line in this method to get a renderer.
		event.registerEntityRenderer((EntityType) JustMoreRacesModEntities.VILLAGER.get(), VillagerRenderer::new);
	}
}
