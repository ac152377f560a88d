// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): plays a keyframe animation on the named parts of a model.
package net.minecraft.client.animation;

import java.util.List;

import org.joml.Vector3f;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;

public class KeyframeAnimations {
	public static Vector3f degreeVec(float x, float y, float z) {
		float toRadians = (float) (Math.PI / 180);
		return new Vector3f(x * toRadians, y * toRadians, z * toRadians);
	}

	public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long millis, float scale, Vector3f cache) {
		float seconds = millis / 1000F;
		float time = definition.looping() ? seconds % definition.lengthInSeconds() : Math.min(seconds, definition.lengthInSeconds());
		definition.boneAnimations().forEach((bone, channels) -> model.getAnyDescendantWithName(bone).ifPresent(part -> apply(part, channels, time, scale, cache)));
	}

	private static void apply(ModelPart part, List<AnimationChannel> channels, float time, float scale, Vector3f cache) {
		for (AnimationChannel channel : channels) {
			Keyframe[] frames = channel.keyframes();
			int from = 0;
			while (from + 1 < frames.length && frames[from + 1].timestamp() <= time)
				from++;
			int to = Math.min(from + 1, frames.length - 1);
			float span = frames[to].timestamp() - frames[from].timestamp();
			float alpha = span > 0 ? Math.max(0, Math.min(1, (time - frames[from].timestamp()) / span)) : 0;
			frames[to].interpolation().apply(cache, alpha, frames[from].target(), frames[to].target());
			// The scale is applied here to the interpolated vector; in the game, the interpolation
			// function multiplies by the scale itself.
			channel.target().apply(part, cache.mul(scale));
		}
	}
}
