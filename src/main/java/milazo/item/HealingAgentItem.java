/*
 * Plain item with default properties and no custom behaviour.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class HealingAgentItem extends Item {
	public HealingAgentItem() {
		super(new Item.Properties());
	}
}
