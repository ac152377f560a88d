/*
 * Plain item with default properties and no custom behaviour.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class PotentialInTheDarkItem extends Item {
	public PotentialInTheDarkItem() {
		super(new Item.Properties());
	}
}
