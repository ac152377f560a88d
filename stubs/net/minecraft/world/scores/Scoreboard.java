// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): teams and their members; an entry is in one team at most.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new HashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	@Nullable
	public PlayerTeam getPlayerTeam(String name) {
		return teams.get(name);
	}

	/** A team that exists already is kept and returned. */
	public PlayerTeam addPlayerTeam(String name) {
		return teams.computeIfAbsent(name, PlayerTeam::new);
	}

	public boolean addPlayerToTeam(String player, PlayerTeam team) {
		PlayerTeam old = teamsByPlayer.put(player, team);
		if (old != null)
			old.players.remove(player);
		return team.players.add(player);
	}
}
