// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the feature flag sets.
package net.minecraft.world.flag;

public class FeatureFlags {
	public static final FeatureFlagSet VANILLA_SET = new FeatureFlagSet();
}
