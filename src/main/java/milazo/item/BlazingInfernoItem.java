/*
 * Plain item with default properties and no custom behaviour.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class BlazingInfernoItem extends Item {
	public BlazingInfernoItem() {
		super(new Item.Properties());
	}
}
