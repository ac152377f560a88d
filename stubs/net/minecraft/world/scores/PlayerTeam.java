// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a scoreboard team.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds only members and friendly fire; Minecraft's team also has a colour.
 */
public class PlayerTeam {
	private final String name;
	final Set<String> players = new LinkedHashSet<>();
	private boolean allowFriendlyFire = true;

	PlayerTeam(String name) {
		this.name = name;
	}

	public Collection<String> getPlayers() {
		return players;
	}

	public boolean isAllowFriendlyFire() {
		return allowFriendlyFire;
	}

	public void setAllowFriendlyFire(boolean allowFriendlyFire) {
		this.allowFriendlyFire = allowFriendlyFire;
	}
}
