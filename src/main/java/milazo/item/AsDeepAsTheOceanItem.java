/*
 * Plain item with default properties and no custom behaviour.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class AsDeepAsTheOceanItem extends Item {
	public AsDeepAsTheOceanItem() {
		super(new Item.Properties());
	}
}
