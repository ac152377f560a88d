/*
 * Applies the ghoul race's light-dependent effects to one entity, sampling light at the block
 * above y. Light of 13 or more sets it on fire unless it is wet or fire resistant. Light of 7 or
 * more brings hunger, and without skill 8 also blindness and slowness. Light below 7 gives strong
 * combat buffs along with brief fire resistance, and effects are only added off the client.
 */
package milazo.procedures;

import milazo.init.JustMoreRacesModAttributes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class GhoulActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Any non-player burns, but players burn only in survival or adventure. Creative,
		// spectator and an unknown mode (null from the helper) are spared.
		if (world.getMaxLocalRawBrightness(BlockPos.containing(x, y + 1, z)) >= 13) {
			if (!entity.isInWaterRainOrBubble()) {
				if (!((entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(MobEffects.FIRE_RESISTANCE)))) {
					if (!((entity instanceof Player))) {
						entity.igniteForSeconds(1);
					} else if (((entity instanceof Player) && ((GhoulActionProcedure.getEntityGameType(entity) == GameType.SURVIVAL)
							|| (GhoulActionProcedure.getEntityGameType(entity) == GameType.ADVENTURE)))) {
						entity.igniteForSeconds(1);
					}
				}
			}
		}
		// The 7 threshold here and below 7 further down split every light value, so each call
		// applies exactly one of the two sets; this one adds Hunger II for 10 ticks.
		if (world.getMaxLocalRawBrightness(BlockPos.containing(x, y + 1, z)) >= 7) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 10, 1, false, false));
			}
			// Skill 8 removes only the blindness and slowness; the hunger above still applies.
			if (((entity instanceof LivingEntity _livEnt28 && _livEnt28.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACES_SKILL))
					? _livEnt28.getAttribute(JustMoreRacesModAttributes.RACES_SKILL).getBaseValue()
					: 0) != 8) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 40, 0, false, false));
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 9, 1, false, false));
				}
			}
		}
		// In the dark the ghoul gets Speed V, Strength V, Resistance IV and night vision, with
		// Hunger VI for 7 ticks as a cost. The 8 ticks of fire resistance carry into the next
		// calls: stepping from light 6 into light 15 within that window causes no ignition,
		// because the fire check tests for this effect.
		if (world.getMaxLocalRawBrightness(BlockPos.containing(x, y + 1, z)) < 7) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 11, 4, false, false));
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 10, 4, false, false));
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 9, 3, false, false));
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 240, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 7, 5, false, false));
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 8, 0, false, false));
			}
		}
		// Each call has a 7% chance to send one scrape particle, and only a ServerLevel can send
		// it.
		if (Math.random() < 0.07) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.SCRAPE, x, y + 1, z, 1, 0.25, 0.5, 0.25, 1);
		}
	}

	// Server side reads the game mode directly, client side looks it up in the tab list info
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		if (entity instanceof Player _player && _player.level().isClientSide()) {
			PlayerInfo _playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			if (_playerInfo != null)
				return _playerInfo.getGameMode();
		}
		return null;
	}
}
