/*
 * Plain item with default properties and no custom behaviour.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class HuntersPreparationItem extends Item {
	public HuntersPreparationItem() {
		super(new Item.Properties());
	}
}
