/*
 * Gives the tests a level, players and shortcuts. level() loads the mod for the client side and
 * returns the overworld of a new server. player() puts a player into such a level and also makes
 * it the client's local player, so client code sees it. The rest read or set an attribute's base
 * value and advance a level by whole ticks.
 */
package milazo;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** Loads the mod into the host stand-in once per run, client side included, and opens fresh levels. */
public class TestHost {
	public static final ResourceKey<DamageType> MAGIC = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("milazo:magic_attack"));

	public static ServerLevel level() {
		try {
			ModLoader.load(Dist.CLIENT);
		} catch (Exception e) {
			// Any load failure is rethrown unchecked with its cause, so the test asking for a
			// level errors out.
			throw new IllegalStateException(e);
		}
		return new MinecraftServer().overworld();
	}

	/** A player at the given place, also the client's local player. */
	public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
		// The name counts players already in the level, so the first is Player0 and the next
		// Player1; the UUID is random each call.
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Player" + level.players().size()));
		player.setPos(x, y, z);
		level.addNewPlayer(player);
		// This replaces any earlier local player, so the client always follows the last player
		// made.
		Minecraft.getInstance().player = player;
		return player;
	}

	public static double base(LivingEntity entity, Holder<Attribute> attribute) {
		// Minecraft gives null for an attribute the entity lacks, so this and set throw a
		// NullPointerException then.
		return entity.getAttribute(attribute).getBaseValue();
	}

	public static void set(LivingEntity entity, Holder<Attribute> attribute, double value) {
		entity.getAttribute(attribute).setBaseValue(value);
	}

	public static void tick(ServerLevel level, int ticks) {
		// Ticks run in turn on the calling thread; zero or a negative count does nothing.
		for (int i = 0; i < ticks; i++)
			level.tick();
	}
}
