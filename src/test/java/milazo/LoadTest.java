/*
 * JUnit checks that the mod's registries, creative tabs, default attributes, game rules, network
 * payload and client renderers, particle providers and menu screens are wired up. Counts and lists
 * are exact, so adding any entry means updating them here.
 */
package milazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModEntities;
import milazo.init.JustMoreRacesModGameRules;
import milazo.init.JustMoreRacesModItems;
import milazo.init.JustMoreRacesModMenus;
import milazo.init.JustMoreRacesModMobEffects;
import milazo.init.JustMoreRacesModParticleTypes;
import milazo.init.JustMoreRacesModSounds;
import milazo.init.JustMoreRacesModTabs;
import milazo.network.QuickTeamMessage;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.junit.jupiter.api.Test;

class LoadTest {
	private final ServerLevel level = TestHost.level();

	@Test
	void everyEntryResolvesUnderTheModsNamespace() {
		List<DeferredRegister<?>> registers = List.of(JustMoreRacesModItems.REGISTRY, JustMoreRacesModEntities.REGISTRY, JustMoreRacesModMobEffects.REGISTRY, JustMoreRacesModAttributes.REGISTRY,
				JustMoreRacesModSounds.REGISTRY, JustMoreRacesModParticleTypes.REGISTRY, JustMoreRacesModMenus.REGISTRY, JustMoreRacesModTabs.REGISTRY);
		// Matched to registers by index: 35 items, 15 entity types, 15 effects, 15 attributes, 9
		// sounds, 1 particle type, 7 menus, 1 tab.
		List<Integer> sizes = List.of(35, 15, 15, 15, 9, 1, 7, 1);
		for (int i = 0; i < registers.size(); i++) {
			assertEquals(sizes.get(i), registers.get(i).getEntries().size());
			// Each entry must sit under milazo and resolve to a non-null value; its id is the
			// failure message.
			for (DeferredHolder<?, ?> holder : registers.get(i).getEntries()) {
				assertEquals("milazo", holder.getId().getNamespace());
				assertNotNull(holder.get(), holder.getId().toString());
			}
		}
		// assertSame checks that the holder and the global registry give back the very same
		// objects.
		assertSame(JustMoreRacesModItems.DETECTOR.get(), BuiltInRegistries.ITEM.get(JustMoreRacesModItems.DETECTOR.getId()));
		assertSame(JustMoreRacesModSounds.DETECTOR.get(), BuiltInRegistries.SOUND_EVENT.get(JustMoreRacesModSounds.DETECTOR.getId()));
	}

	@Test
	void moreRacesTabListsItsItemsInOrderAndOpBlocksNeedPermissions() {
		// Compared as one ordered list of item paths, so any added, removed or reordered tab entry
		// breaks the test.
		List<String> expected = List.of("strange_potion", "soul_bottle", "healing_agent", "head", "detector", "black_cross", "spirit_spawn_egg", "ferocious_ghost_spawn_egg",
				"corpse_eater_spawn_egg", "cursed_lich_spawn_egg", "deepfolk_spawn_egg", "ignivor_spawn_egg", "village_guard_spawn_egg", "village_archer_spawn_egg",
				"village_mage_spawn_egg", "whisper_of_the_starved", "reapers_feast", "the_art_of_the_hunt", "hunters_preparation", "efficient_cultivation", "untraced",
				"potential_in_the_dark", "immortal_body", "sanctuary_of_the_depths", "as_deep_as_the_ocean", "blazing_inferno", "let_flame_cleanse_all");
		// Looked up once; both rebuilds below refill this same tab object.
		CreativeModeTab opBlocks = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.OP_BLOCKS.location());
		// Rebuilt with false, the op-blocks tab must be empty; rebuilt with true, it must hold the
		// reset-world-level item, then the debug item.
		CreativeModeTabs.tryRebuildTabContents(false);
		assertEquals(expected, JustMoreRacesModTabs.MORE_RACES.get().getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList());
		assertEquals("item_group.milazo.more_races", JustMoreRacesModTabs.MORE_RACES.get().getDisplayName().getString());
		assertTrue(opBlocks.getDisplayItems().isEmpty());
		CreativeModeTabs.tryRebuildTabContents(true);
		assertEquals(List.of(JustMoreRacesModItems.RESET_WORLD_LEVEL.get(), JustMoreRacesModItems.DEBUG_ITEM.get()), opBlocks.getDisplayItems().stream().map(ItemStack::getItem).toList());
	}

	@Test
	void everyLivingTypeGetsTheRaceAttributesAndOnlyPlayersGetGuide() {
		// Every mod attribute is expected on every type with default attributes except GUIDE,
		// which only PLAYER may have: GUIDE on ZOMBIE absent, RACE on ZOMBIE present.
		for (EntityType<? extends LivingEntity> type : DefaultAttributes.getTypes())
			for (DeferredHolder<Attribute, ? extends Attribute> attribute : JustMoreRacesModAttributes.REGISTRY.getEntries())
				assertEquals(attribute != JustMoreRacesModAttributes.GUIDE || type == EntityType.PLAYER, DefaultAttributes.getSupplier(type).hasAttribute(attribute), type + " " + attribute.getId());
		// Ensures corpse eaters are among those types, so the loop above covers them.
		assertTrue(DefaultAttributes.getTypes().contains(JustMoreRacesModEntities.CORPSE_EATER.get()));
	}

	@Test
	void gameRulesExistWithTheirDefaultsAndQuickTeamIsRegistered() {
		GameRules rules = level.getGameRules();
		assertFalse(rules.getBoolean(JustMoreRacesModGameRules.DO_SHOW_TEAMMATE));
		assertEquals(0, rules.getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL));
		assertFalse(rules.getBoolean(JustMoreRacesModGameRules.DO_DISPLAY_ATTRIBUTE));
		// The same payload PlayerItemsTest delivers by hand.
		assertTrue(NetworkRegistry.isRegistered(QuickTeamMessage.TYPE));
	}

	@Test
	@SuppressWarnings({"rawtypes", "unchecked"})
	void clientGivesEveryEntityARendererAndEveryMenuAScreen() {
		// Every RenderType any renderer asks for, gathered across all entity types.
		List<RenderType> textures = new ArrayList<>();
		for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> type : JustMoreRacesModEntities.REGISTRY.getEntries()) {
			// A type with no provider makes PROVIDERS.get return null and the create call fail.
			EntityRenderer renderer = EntityRenderers.PROVIDERS.get(type.get()).create(new EntityRendererProvider.Context());
			// Renders a freshly created instance at yaw 0, partial tick 0.5 and light 0; the
			// buffer source records each requested type and returns a consumer that overrides
			// nothing.
			renderer.render(type.get().create(level), 0, 0.5F, new PoseStack(), renderType -> {
				textures.add(renderType);
				return new VertexConsumer() {
				};
			}, 0);
		}
		// At least one renderer must use the cutout-no-cull layer with the ghoul_v2_cloth texture.
		assertTrue(textures.contains(RenderType.entityCutoutNoCull(ResourceLocation.parse("milazo:textures/entities/ghoul_v2_cloth.png"))));
		assertTrue(ParticleEngine.PROVIDERS.containsKey(JustMoreRacesModParticleTypes.BLOOD.get()));
		// Every registered menu type needs a screen factory, which PlayerItemsTest's press helper
		// relies on.
		for (DeferredHolder<MenuType<?>, ? extends MenuType<?>> menu : JustMoreRacesModMenus.REGISTRY.getEntries())
			assertTrue(MenuScreens.SCREENS.containsKey(menu.get()), menu.getId().toString());
	}
}
