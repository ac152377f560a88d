/*
 * Plain item with default properties and no custom behaviour.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class HeadItem extends Item {
	public HeadItem() {
		super(new Item.Properties());
	}
}
