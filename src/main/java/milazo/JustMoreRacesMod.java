/*
 * Mod entry point. The constructor attaches the REGISTRY of eight init classes to the mod event
 * bus and subscribes registerNetworking to it. Network messages are gathered in a static map
 * through addNetworkMessage. They are handed to the payload registrar in one pass when
 * RegisterPayloadHandlersEvent fires, and after that a flag makes further additions throw. Any
 * message must therefore be added before that event reaches this listener.
 */
package milazo;

import java.util.HashMap;
import java.util.Map;

import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModEntities;
import milazo.init.JustMoreRacesModItems;
import milazo.init.JustMoreRacesModMenus;
import milazo.init.JustMoreRacesModMobEffects;
import milazo.init.JustMoreRacesModParticleTypes;
import milazo.init.JustMoreRacesModSounds;
import milazo.init.JustMoreRacesModTabs;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("milazo")
public class JustMoreRacesMod {
	public static final String MODID = "milazo";

	/**
	 * Runs once when the mod is constructed. Each register call hands that registry to
	 * modEventBus, so its entries are created when the bus fires registration events.
	 */
	public JustMoreRacesMod(IEventBus modEventBus) {
		JustMoreRacesModSounds.REGISTRY.register(modEventBus);
		JustMoreRacesModItems.REGISTRY.register(modEventBus);
		JustMoreRacesModEntities.REGISTRY.register(modEventBus);
		JustMoreRacesModTabs.REGISTRY.register(modEventBus);
		JustMoreRacesModMobEffects.REGISTRY.register(modEventBus);
		JustMoreRacesModParticleTypes.REGISTRY.register(modEventBus);
		JustMoreRacesModMenus.REGISTRY.register(modEventBus);
		JustMoreRacesModAttributes.REGISTRY.register(modEventBus);
		// registerNetworking does not run now. It runs later, when the bus posts
		// RegisterPayloadHandlersEvent.
		modEventBus.addListener(this::registerNetworking);
	}

	/**
	 * Static, so one flag is shared by the whole mod. It stays false until every collected message
	 * has been passed to the registrar.
	 */
	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so adding the same type twice keeps only the later codec and handler.
	 * A HashMap does not preserve the order in which entries were added.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Pairs a payload's stream codec with its handler so both can be passed to the registrar
	 * together.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	// Messages are added during common setup and registered when the payload handlers event fires
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// Once networking has been registered, an entry added here would never reach the
		// registrar, so the call fails fast instead.
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		// The registrar is scoped to the "milazo" namespace.
		final PayloadRegistrar registrar = event.registrar(MODID);
		// Raw casts are needed because the map's wildcard value type cannot satisfy the generic
		// playBidirectional signature. Every message is registered for both the client-to-server
		// and server-to-client directions.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		// From this point, addNetworkMessage throws IllegalStateException.
		networkingRegistered = true;
	}
}
