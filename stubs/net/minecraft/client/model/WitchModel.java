// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the witch body model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class WitchModel<T extends Entity> extends VillagerModel<T> {
	public WitchModel(ModelPart root) {
		super(root);
	}
}
