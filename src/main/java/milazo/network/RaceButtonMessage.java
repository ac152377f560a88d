/*
 * Network payload carrying one button id from a race screen to the server. STREAM_CODEC sends it
 * as a single int. registerMessage wires the codec and handler during common setup. handleData
 * drops anything not serverbound and queues handleButtonAction on the main thread, which maps the
 * id to one race procedure.
 */
package milazo.network;

import milazo.JustMoreRacesMod;
import milazo.procedures.BalrogRaceActionProcedure;
import milazo.procedures.GhostRaceActionProcedure;
import milazo.procedures.GhostSwiftActionProcedure;
import milazo.procedures.GhoulRaceActionProcedure;
import milazo.procedures.LichRaceActionProcedure;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * A button press in the race screens: 0 to 3 pick ghost, lich, ghoul or balrog in HumanRaceScreen,
 * and 4 is Swift in GhostMenuScreen.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record RaceButtonMessage(int buttonID) implements CustomPacketPayload {

	/**
	 * Payload id in the milazo namespace; both sides must register the same id and codec.
	 */
	public static final Type<RaceButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("milazo", "race_buttons"));
	/**
	 * Writer and reader must handle the same fields in the same order: here one 4-byte int each
	 * way.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RaceButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, RaceButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
	}, (RegistryFriendlyByteBuf buffer) -> new RaceButtonMessage(buffer.readInt()));

	@Override
	public Type<RaceButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final RaceButtonMessage message, final IPayloadContext context) {
		// Client-bound copies are ignored, so only packets received by the server reach the
		// procedures.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork runs the action on the main game thread; if it throws, the sending
			// connection is closed with the exception message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Each id matches at most one branch, so one procedure runs at most; any id other than 0 to 4
	 * does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID) {
		if (buttonID == 0) {
			GhostRaceActionProcedure.execute(entity);
		}
		if (buttonID == 1) {
			LichRaceActionProcedure.execute(entity);
		}
		if (buttonID == 2) {
			GhoulRaceActionProcedure.execute(entity);
		}
		if (buttonID == 3) {
			BalrogRaceActionProcedure.execute(entity);
		}
		if (buttonID == 4) {
			GhostSwiftActionProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Goes through the mod's addNetworkMessage helper, with handleData as the callback.
		JustMoreRacesMod.addNetworkMessage(RaceButtonMessage.TYPE, RaceButtonMessage.STREAM_CODEC, RaceButtonMessage::handleData);
	}
}
