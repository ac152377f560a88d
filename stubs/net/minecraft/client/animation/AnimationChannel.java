// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the keyframes that drive one property of a bone.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	public interface Interpolation {
		Vector3f apply(Vector3f dest, float alpha, Vector3f from, Vector3f to);
	}

	public static class Targets {
		public static final Target ROTATION = (part, value) -> {
			part.xRot += value.x();
			part.yRot += value.y();
			part.zRot += value.z();
		};
	}

	public static class Interpolations {
		public static final Interpolation LINEAR = (dest, alpha, from, to) -> from.lerp(to, alpha, dest);
	}
}
