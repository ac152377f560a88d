// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the server level: ticks its entities, sends particles (recorded), knows villages and raids.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	public final List<ParticleOptions> sentParticles = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	/** Ticks every living entity (an EntityTickEvent.Pre first), then drops the dead and removed. */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isAlive() && !NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled())
				entity.tick();
		}
		entities.removeIf(entity -> !entity.isAlive());
	}

	public void addNewPlayer(ServerPlayer player) {
		addFreshEntity(player);
	}

	@Override
	public List<ServerPlayer> players() {
		return getEntitiesOfClass(ServerPlayer.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7), p -> true);
	}

	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		sentParticles.add(type);
		return players().size();
	}

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return new DifficultyInstance(getDifficulty());
	}

	/** A village is where villagers live: one within 32 blocks. */
	public boolean isVillage(BlockPos pos) {
		return !getEntitiesOfClass(Villager.class, AABB.ofSize(new Vec3(pos.getX(), pos.getY(), pos.getZ()), 64, 64, 64), v -> true).isEmpty();
	}

	/** A raid runs in a village while a player with Bad Omen is within 96 blocks. */
	public boolean isRaided(BlockPos pos) {
		return isVillage(pos) && players().stream().anyMatch(p -> p.hasEffect(MobEffects.BAD_OMEN)
				&& Math.abs(p.getX() - pos.getX()) <= 96 && Math.abs(p.getZ() - pos.getZ()) <= 96);
	}
}
