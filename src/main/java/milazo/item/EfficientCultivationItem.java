/*
 * Plain item with default properties and no custom behaviour.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class EfficientCultivationItem extends Item {
	public EfficientCultivationItem() {
		super(new Item.Properties());
	}
}
