// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): adds attributes to entity types that already have a supplier.
package net.neoforged.neoforge.event.entity;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
	private final List<EntityType<? extends LivingEntity>> types;

	public EntityAttributeModificationEvent(List<EntityType<? extends LivingEntity>> types) {
		this.types = types;
	}

	public List<EntityType<? extends LivingEntity>> getTypes() {
		return types;
	}

	public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute) {
		add(type, attribute, attribute.value().getDefaultValue());
	}

	/**
	 * Each call rebuilds and stores the supplier at once, unlike NeoForge, which gathers additions
	 * in builders and builds them after the event.
	 */
	public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute, double baseValue) {
		DefaultAttributes.put(type, new AttributeSupplier.Builder(DefaultAttributes.getSupplier(type)).add(attribute, baseValue).build());
	}
}
