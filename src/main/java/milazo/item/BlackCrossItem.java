/*
 * Plain item with default properties and no custom behaviour.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class BlackCrossItem extends Item {
	public BlackCrossItem() {
		super(new Item.Properties());
	}
}
