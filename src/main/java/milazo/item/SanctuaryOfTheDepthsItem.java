/*
 * Plain item with default properties and no custom behaviour.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class SanctuaryOfTheDepthsItem extends Item {
	public SanctuaryOfTheDepthsItem() {
		super(new Item.Properties());
	}
}
