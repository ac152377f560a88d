// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the loader: finds each mod by its META-INF/neoforge.mods.toml, builds its bus, constructs it, registers its subscribers and fires the load events in order.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
	private static final Map<String, IEventBus> MOD_BUSES = new TreeMap<>();
	private static Dist dist;

	/** Loads every mod on the classpath once; later calls return at once. */
	public static synchronized void load(Dist side) throws Exception {
		if (dist != null)
			return;
		dist = side;
		Bootstrap.bootStrap();
		ClassLoader loader = ModLoader.class.getClassLoader();
		for (URL toml : Collections.list(loader.getResources(MODS_TOML))) {
			List<String> files = listFiles(toml);
			// Each [[mods]] table names one mod; the [[dependencies.*]] tables name other mods.
			for (String table : read(toml.openStream()).split("(?m)^(?=\\[)")) {
				Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(table);
				if (table.startsWith("[[mods]]") && id.find())
					constructMod(id.group(1), files, loader);
			}
			// Damage types in the mod's data folders go into the built-in registry once at load,
			// whereas the game loads them from datapacks as a data-driven registry.
			for (String file : files) {
				Matcher damageType = Pattern.compile("data/([^/]+)/damage_type/([^/]+)\\.json").matcher(file);
				if (damageType.matches())
					BuiltInRegistries.DAMAGE_TYPE.register(ResourceLocation.fromNamespaceAndPath(damageType.group(1), damageType.group(2)), DamageType.fromJson(read(loader.getResourceAsStream(file))));
			}
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			postEvent(new RegisterEvent(registry));
		postEvent(new EntityAttributeCreationEvent());
		postEvent(new EntityAttributeModificationEvent(DefaultAttributes.getTypes()));
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		postEvent(setup);
		// Queued work runs right after the event, on the caller's thread; NeoForge dispatches
		// common setup to mods in parallel and runs enqueued work later on the main thread.
		setup.runQueuedWork();
		postEvent(new RegisterPayloadHandlersEvent());
		CreativeModeTabs.tryRebuildTabContents(false);
		if (side == Dist.CLIENT) {
			postEvent(new EntityRenderersEvent.RegisterLayerDefinitions());
			postEvent(new EntityRenderersEvent.RegisterRenderers());
			postEvent(new RegisterParticleProvidersEvent());
			postEvent(new RegisterMenuScreensEvent());
			postEvent(new RegisterKeyMappingsEvent());
		}
	}

	public static List<String> getModIds() {
		return new ArrayList<>(MOD_BUSES.keySet());
	}

	public static <T extends Event & IModBusEvent> void postEvent(T event) {
		MOD_BUSES.values().forEach(bus -> bus.post(event));
	}

	private static void constructMod(String modId, List<String> files, ClassLoader loader) throws Exception {
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		MOD_BUSES.put(modId, modBus);
		for (String file : files) {
			if (!file.endsWith(".class") || file.contains("-"))
				continue;
			Class<?> type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, loader);
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				type.getConstructor(IEventBus.class).newInstance(modBus);
		}
		for (String file : files) {
			if (!file.endsWith(".class") || file.contains("-"))
				continue;
			Class<?> type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, loader);
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && List.of(subscriber.value()).contains(dist))
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
		}
	}

	/** The files of the mod file that holds this toml, a folder or a jar, sorted. */
	private static List<String> listFiles(URL toml) throws IOException {
		List<String> files = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				jar.stream().filter(e -> !e.isDirectory()).forEach(e -> files.add(e.getName()));
			}
		} else {
			Path root;
			try {
				root = Paths.get(toml.toURI()).getParent().getParent();
			} catch (Exception e) {
				throw new IOException(e);
			}
			try (Stream<Path> walk = Files.walk(root)) {
				walk.filter(Files::isRegularFile).forEach(p -> files.add(root.relativize(p).toString().replace('\\', '/')));
			}
		}
		Collections.sort(files);
		return files;
	}

	private static String read(InputStream in) throws IOException {
		try (in) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
