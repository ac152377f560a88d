/*
 * Lets an entity with permission levels 1 to 4 put the players of this level onto one scoreboard
 * team, races_team, with friendly fire turned off, and marks each of them with a ten-second glow.
 * An entity without those permissions gets a chat message refusing the request instead.
 */
package milazo.procedures;

import java.util.ArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class QuickTeamActionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.hasPermissions(1) || (entity.hasPermissions(2) || (entity.hasPermissions(3) || entity.hasPermissions(4)))) {
			if (world instanceof Level _level)
				_level.getScoreboard().addPlayerTeam("races_team");
			if (world instanceof Level _level) {
				PlayerTeam _plteam = _level.getScoreboard().getPlayerTeam("races_team");
				if (_plteam != null)
					_plteam.setAllowFriendlyFire(false);
			}
			// Loops over a copy of the player list, adding each one to the team by profile name,
			// or by UUID string for a non-player.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entityiterator.level().getScoreboard().getPlayerTeam("races_team") != null) {
					PlayerTeam _plteam = entityiterator.level().getScoreboard().getPlayerTeam("races_team");
					if (_plteam != null) {
						if (entityiterator instanceof Player _player)
							entityiterator.level().getScoreboard().addPlayerToTeam(_player.getGameProfile().getName(), _plteam);
						else
							entityiterator.level().getScoreboard().addPlayerToTeam(entityiterator.getStringUUID(), _plteam);
					}
				}
				// Glowing lasts 200 ticks and is added on the server only.
				if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200, 0, false, false));
			}
		} else {
			// The message is sent only on the server, to chat rather than the action bar because
			// the overlay flag is false.
			if (entity.hasPermissions(0) && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You are not the host of this world!"), false);
		}
	}
}
