// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a value of a channel at one time.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
