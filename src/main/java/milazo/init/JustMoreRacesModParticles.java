/*
 * On the client's mod bus, binds the blood particle type to BloodParticle's provider, which
 * receives the sprite set loaded for that type from the particle's resource definition.
 */
package milazo.init;

import milazo.client.particle.BloodParticle;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JustMoreRacesModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(JustMoreRacesModParticleTypes.BLOOD.get(), BloodParticle::provider);
	}
}
