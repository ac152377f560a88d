/*
 * On the client, links each registered menu type to the screen constructor used when that menu is
 * opened, with one screen per menu type. It also declares an interface that screens can implement
 * to receive element state updates by name.
 */
package milazo.init;

import milazo.client.gui.BalrogMenuScreen;
import milazo.client.gui.DebugMenuScreen;
import milazo.client.gui.DeepSeaClanMenuScreen;
import milazo.client.gui.GhostMenuScreen;
import milazo.client.gui.GhoulMenuScreen;
import milazo.client.gui.HumanRaceScreen;
import milazo.client.gui.LichMenuScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class JustMoreRacesModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(JustMoreRacesModMenus.HUMAN_RACE.get(), HumanRaceScreen::new);
		event.register(JustMoreRacesModMenus.GHOST_MENU.get(), GhostMenuScreen::new);
		event.register(JustMoreRacesModMenus.LICH_MENU.get(), LichMenuScreen::new);
		event.register(JustMoreRacesModMenus.GHOUL_MENU.get(), GhoulMenuScreen::new);
		event.register(JustMoreRacesModMenus.DEEP_SEA_CLAN_MENU.get(), DeepSeaClanMenuScreen::new);
		event.register(JustMoreRacesModMenus.BALROG_MENU.get(), BalrogMenuScreen::new);
		event.register(JustMoreRacesModMenus.DEBUG_MENU.get(), DebugMenuScreen::new);
	}

	// Implementers get the element's new state as an untyped Object and must cast it to whatever
	// the element type code implies.
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
