// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the start: loads the mod, opens a level with one player, runs some ticks and prints what the mod registered.
package net.minecraft.server;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Unlike Minecraft's server entry point, this ticks one level as often as the first argument says
 * (100 without one) and makes the server player the client's player too.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld();
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Player"));
		player.setPos(0, 64, 0);
		level.addNewPlayer(player);
		Minecraft.getInstance().player = player;
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 100;
		for (int i = 0; i < ticks; i++)
			server.tickServer();
		System.out.println("Loaded mods: " + ModLoader.getModIds());
		for (String modId : ModLoader.getModIds()) {
			for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
				StringBuilder ids = new StringBuilder();
				for (ResourceLocation id : registry.keySet())
					if (id.getNamespace().equals(modId))
						ids.append(ids.length() == 0 ? "" : ", ").append(id.getPath());
				if (ids.length() > 0)
					System.out.println(modId + " " + registry.key().location().getPath() + ": " + ids);
			}
		}
		System.out.println("Entity renderers: " + EntityRenderers.PROVIDERS.size());
		System.out.println("Ticked " + ticks + " ticks with " + level.players().size() + " player, health " + player.getHealth() + "/" + player.getMaxHealth());
	}
}
