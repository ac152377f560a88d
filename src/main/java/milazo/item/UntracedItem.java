/*
 * An item with default properties and no behavior of its own.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class UntracedItem extends Item {
	public UntracedItem() {
		super(new Item.Properties());
	}
}
