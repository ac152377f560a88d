// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the stack of transforms a renderer draws with.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
	private final Deque<Matrix4f> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Matrix4f());
	}

	public void pushPose() {
		poses.push(new Matrix4f(poses.peek()));
	}

	public void popPose() {
		poses.pop();
	}

	public void scale(float x, float y, float z) {
		poses.peek().scale(x, y, z);
	}
}
