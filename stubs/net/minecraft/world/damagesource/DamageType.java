// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a damage type, read from data/<ns>/damage_type/<id>.json.
package net.minecraft.world.damagesource;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public record DamageType(String msgId, float exhaustion) {
	/**
	 * Reads only message_id and exhaustion; the game's record has more fields.
	 */
	public static DamageType fromJson(String json) {
		Matcher msgId = Pattern.compile("\"message_id\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
		Matcher exhaustion = Pattern.compile("\"exhaustion\"\\s*:\\s*([0-9.]+)").matcher(json);
		if (!msgId.find() || !exhaustion.find())
			throw new IllegalArgumentException("Damage type needs message_id and exhaustion: " + json);
		return new DamageType(msgId.group(1), Float.parseFloat(exhaustion.group(1)));
	}
}
