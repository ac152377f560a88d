/*
 * Client-only key binding registered during RegisterKeyMappingsEvent. Edge detection in setDown
 * records a timestamp on each press and sends a QuickTeamMessage with type 1 on each release.
 */
package milazo.init;

import milazo.network.QuickTeamMessage;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class JustMoreRacesModKeyMappings {
	// 75 is the K key. On release the server gets how long the key was held, in ms.
	public static final KeyMapping QUICK_TEAM = new KeyMapping("key.milazo.quick_team", 75, "key.categories.milazo") {
		// Last state seen by setDown, so repeated calls with the same state send nothing; only
		// real edges count.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				QUICK_TEAM_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Example: pressed at 1000 ms and released at 1450 ms gives 450; the int cast
				// holds up to roughly 24 days.
				int dt = (int) (System.currentTimeMillis() - QUICK_TEAM_LASTPRESS);
				PacketDistributor.sendToServer(new QuickTeamMessage(1, dt));
			}
			isDownOld = isDown;
		}
	};
	// Shared timestamp for the anonymous mapping above; it is read only inside setDown, which runs
	// after class initialisation.
	private static long QUICK_TEAM_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(QUICK_TEAM);
	}
}
