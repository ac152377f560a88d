/*
 * JUnit checks on the player-facing items, menu buttons and quick-team key in a TestHost level:
 * detector tiers, wear, cooldown and beep; the strange potion's race menus; the debug and reset
 * items; and host-only team setup. Helpers use an item from the main hand, read the last chat line
 * and press a screen button.
 */
package milazo;

import static milazo.TestHost.base;
import static milazo.TestHost.set;
import static milazo.TestHost.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModEntities;
import milazo.init.JustMoreRacesModGameRules;
import milazo.init.JustMoreRacesModItems;
import milazo.network.QuickTeamMessage;
import milazo.world.inventory.DebugMenuMenu;
import milazo.world.inventory.HumanRaceMenu;
import milazo.world.inventory.LichMenuMenu;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

import org.junit.jupiter.api.Test;

class PlayerItemsTest {
	private final ServerLevel level = TestHost.level();
	/**
	 * JUnit builds a new instance per test, so each test gets its own level and a player at the
	 * origin.
	 */
	private final ServerPlayer player = TestHost.player(level, 0, 64, 0);

	/**
	 * The stack goes into the main hand before use, so item code reading the hand finds it;
	 * returning it lets tests read its wear.
	 */
	private ItemStack use(Item item) {
		ItemStack stack = new ItemStack(item);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		item.use(level, player, InteractionHand.MAIN_HAND);
		return stack;
	}

	private String lastMessage() {
		// Throws if no message has arrived yet.
		return player.receivedMessages.get(player.receivedMessages.size() - 1).getString();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void press(String button) {
		// Builds the screen registered for the open menu's type at 320 by 240, then presses the
		// first button whose label ends in button_ plus the name; every renderable must be a
		// Button, and no match throws.
		Screen screen = ((MenuScreens.ScreenConstructor) MenuScreens.SCREENS.get(player.containerMenu.getType())).create(player.containerMenu, player.getInventory(), Component.literal(""));
		screen.init(320, 240);
		screen.renderables.stream().map(Button.class::cast).filter(b -> b.getMessage().getString().endsWith("button_" + button)).findFirst().orElseThrow().onPress();
	}

	@Test
	void detectorReportsTheNearestTierWearsAndCoolsDown() {
		JustMoreRacesModEntities.SPIRIT.get().spawn(level, new BlockPos(15, 64, 0), MobSpawnType.MOB_SUMMONED);
		// A spirit 15 blocks away falls in the 11~20 tier, stored as DETECTOR_VALUE 2; a use also
		// costs 1 durability and starts a cooldown.
		ItemStack detector = use(JustMoreRacesModItems.DETECTOR.get());
		assertEquals("Detector: 11~20b", lastMessage());
		assertEquals(2, base(player, JustMoreRacesModAttributes.DETECTOR_VALUE));
		assertTrue(player.getCooldowns().isOnCooldown(JustMoreRacesModItems.DETECTOR.get()));
		assertEquals(1, detector.getDamageValue());
		// Creative mode spares the durability.
		player.setGameMode(GameType.CREATIVE);
		assertEquals(0, use(JustMoreRacesModItems.DETECTOR.get()).getDamageValue());
	}

	@Test
	void detectorFindsNothingFarAwayAndBeepsOnItsTimer() {
		JustMoreRacesModEntities.SPIRIT.get().spawn(level, new BlockPos(100, 64, 0), MobSpawnType.MOB_SUMMONED);
		use(JustMoreRacesModItems.DETECTOR.get());
		// At 100 blocks nothing is found and the value is 0.
		assertEquals("Detector: None", lastMessage());
		assertEquals(0, base(player, JustMoreRacesModAttributes.DETECTOR_VALUE));
		set(player, JustMoreRacesModAttributes.DETECTOR_VALUE, 1);
		// With the value forced to 1 and the log cleared, 20 ticks stay silent and the next one
		// plays milazo:detector at pitch 4.
		level.playedSounds.clear();
		tick(level, 20);
		assertTrue(level.playedSounds.isEmpty());
		level.tick();
		assertEquals(4, level.playedSounds.stream().filter(s -> s.sound().getLocation().toString().equals("milazo:detector")).findFirst().orElseThrow().pitch());
	}

	@Test
	void strangePotionOpensTheRaceMenuAndItsButtonsPickTheRace() {
		use(JustMoreRacesModItems.STRANGE_POTION.get());
		assertInstanceOf(HumanRaceMenu.class, player.containerMenu);
		// Pressing ghoul in spectator sets race 3, closes back to the inventory menu and puts the
		// player in survival.
		player.setGameMode(GameType.SPECTATOR);
		press("ghoul");
		assertEquals(3, base(player, JustMoreRacesModAttributes.RACE));
		assertSame(player.inventoryMenu, player.containerMenu);
		assertEquals(GameType.SURVIVAL, player.gameMode.getGameModeForPlayer());
		set(player, JustMoreRacesModAttributes.RACE, 2);
		// At race 2 the same potion opens the lich menu instead.
		use(JustMoreRacesModItems.STRANGE_POTION.get());
		assertInstanceOf(LichMenuMenu.class, player.containerMenu);
	}

	@Test
	void swiftPutsAGhostBackInStateOne() {
		set(player, JustMoreRacesModAttributes.RACE, 1);
		set(player, JustMoreRacesModAttributes.STATE_1, 2);
		// For race 1 with STATE_1 at 2, the potion's menu offers a swift button that sets STATE_1
		// to 1.
		use(JustMoreRacesModItems.STRANGE_POTION.get());
		press("swift");
		assertEquals(1, base(player, JustMoreRacesModAttributes.STATE_1));
	}

	@Test
	void debugAndResetItems() {
		use(JustMoreRacesModItems.DEBUG_ITEM.get());
		assertInstanceOf(DebugMenuMenu.class, player.containerMenu);
		level.getGameRules().getRule(JustMoreRacesModGameRules.DO_WORLD_LEVEL).set(4, null);
		player.setHealth(5);
		// Resetting takes world level 4 to 0, refills health from 5 to 20 and grants fire
		// resistance.
		use(JustMoreRacesModItems.RESET_WORLD_LEVEL.get());
		assertEquals(0, level.getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL));
		assertEquals(20, player.getHealth());
		assertTrue(player.hasEffect(MobEffects.FIRE_RESISTANCE));
	}

	@Test
	void quickTeamKeyTeamsEveryoneUpForTheHostOnly() {
		ServerPlayer other = TestHost.player(level, 5, 64, 0);
		KeyMapping key = KeyMapping.ALL.get("key.milazo.quick_team");
		// Press and release; the refusal goes to other, and without permissions no races_team is
		// made.
		key.setDown(true);
		key.setDown(false);
		assertNull(level.getScoreboard().getPlayerTeam("races_team"));
		assertEquals("You are not the host of this world!", other.receivedMessages.get(0).getString());
		// A clientbound copy does nothing, even for an operator.
		player.setPermissionLevel(2);
		NetworkRegistry.deliver(new QuickTeamMessage(1, 10), PacketFlow.CLIENTBOUND, player);
		assertNull(level.getScoreboard().getPlayerTeam("races_team"));
		other.setPermissionLevel(4);
		// Once other has permission level 4, the same press builds races_team with both players
		// and friendly fire off, and makes player glow.
		key.setDown(true);
		key.setDown(false);
		assertTrue(level.getScoreboard().getPlayerTeam("races_team").getPlayers().containsAll(List.of(player.getGameProfile().getName(), other.getGameProfile().getName())));
		assertFalse(level.getScoreboard().getPlayerTeam("races_team").isAllowFriendlyFire());
		assertTrue(player.hasEffect(MobEffects.GLOWING));
	}
}
