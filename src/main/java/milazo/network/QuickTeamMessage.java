/*
 * Carries a key-press event from client to server as two ints, and on the server runs a team
 * action for the player who sent it. The codec fixes the wire format. handleData filters by
 * direction and hands the work to the game thread, and pressAction checks the player's chunk and
 * the event type before calling QuickTeamActionProcedure. Registration happens once, during common
 * setup, through the mod's network helper.
 */
package milazo.network;

import milazo.JustMoreRacesMod;
import milazo.procedures.QuickTeamActionProcedure;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Subscribing on the mod bus is what lets registerMessage receive FMLCommonSetupEvent.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record QuickTeamMessage(int eventType, int pressedms) implements CustomPacketPayload {

	public static final Type<QuickTeamMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("milazo", "key_quick_team"));
	/**
	 * eventType is written first, then pressedms; the reader gets them back in that order because
	 * Java evaluates constructor arguments left to right.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, QuickTeamMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, QuickTeamMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new QuickTeamMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<QuickTeamMessage> type() {
		return TYPE;
	}

	public static void handleData(final QuickTeamMessage message, final IPayloadContext context) {
		// Packets going in the clientbound direction are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork runs the action on the game thread; if it throws, the sender is
			// disconnected with the exception's message.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Nothing happens when the chunk at the player's block position is not loaded.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Only event type 1 triggers an action; any other value is dropped.
		if (type == 1) {
			QuickTeamActionProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JustMoreRacesMod.addNetworkMessage(QuickTeamMessage.TYPE, QuickTeamMessage.STREAM_CODEC, QuickTeamMessage::handleData);
	}
}
