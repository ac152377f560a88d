// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a keyframe animation: its length, whether it loops, and its channels per bone.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
	public static class Builder {
		private final float lengthInSeconds;
		private boolean looping;
		private final Map<String, List<AnimationChannel>> boneAnimations = new HashMap<>();

		private Builder(float lengthInSeconds) {
			this.lengthInSeconds = lengthInSeconds;
		}

		public static Builder withLength(float lengthInSeconds) {
			return new Builder(lengthInSeconds);
		}

		public Builder looping() {
			this.looping = true;
			return this;
		}

		public Builder addAnimation(String bone, AnimationChannel channel) {
			this.boneAnimations.computeIfAbsent(bone, key -> new ArrayList<>()).add(channel);
			return this;
		}

		public AnimationDefinition build() {
			return new AnimationDefinition(lengthInSeconds, looping, boneAnimations);
		}
	}
}
