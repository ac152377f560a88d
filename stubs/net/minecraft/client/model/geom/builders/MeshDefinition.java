// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a model's tree of part definitions.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(PartPose.ZERO);

	public PartDefinition getRoot() {
		return this.root;
	}
}
