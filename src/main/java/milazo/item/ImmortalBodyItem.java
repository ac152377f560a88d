/*
 * Plain item with default properties and no custom behaviour.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class ImmortalBodyItem extends Item {
	public ImmortalBodyItem() {
		super(new Item.Properties());
	}
}
