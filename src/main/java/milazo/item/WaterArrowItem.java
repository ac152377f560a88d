/*
 * A bare item using default properties; nothing is overridden here.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class WaterArrowItem extends Item {
	public WaterArrowItem() {
		super(new Item.Properties());
	}
}
