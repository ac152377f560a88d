// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): one attribute of one entity: its base value, sanitized by the attribute.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;

	AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = attribute.sanitizeValue(baseValue);
	}

	public double getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(double value) {
		baseValue = attribute.sanitizeValue(value);
	}

	public double getValue() {
		return attribute.sanitizeValue(baseValue);
	}
}
