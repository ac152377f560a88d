// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): the attribute supplier of each living entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new LinkedHashMap<>();

	public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes for " + type);
		return supplier;
	}

	/**
	 * Vanilla has no such method and its table is fixed; NeoForge mods add suppliers through
	 * EntityAttributeCreationEvent instead.
	 */
	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}

	public static List<EntityType<? extends LivingEntity>> getTypes() {
		return new ArrayList<>(SUPPLIERS.keySet());
	}
}
