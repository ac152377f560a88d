// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): an entity's attribute instances, made from its type's supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;

public class AttributeMap {
	private final AttributeSupplier supplier;
	private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return supplier.hasAttribute(attribute);
	}

	@Nullable
	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		Attribute value = attribute.value();
		Double base = supplier.baseValues.get(value);
		return base == null ? null : instances.computeIfAbsent(value, a -> new AttributeInstance(a, base));
	}

	/**
	 * This stub gives just the sanitized base value, because its instances carry no modifiers the
	 * way the game's do.
	 */
	public double getValue(Holder<Attribute> attribute) {
		AttributeInstance instance = getInstance(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.value().getDescriptionId());
		return instance.getValue();
	}
}
