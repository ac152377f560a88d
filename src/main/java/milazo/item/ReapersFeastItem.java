/*
 * Plain item with default properties and no custom behaviour.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class ReapersFeastItem extends Item {
	public ReapersFeastItem() {
		super(new Item.Properties());
	}
}
