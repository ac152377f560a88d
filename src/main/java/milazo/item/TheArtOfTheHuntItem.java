/*
 * A plain item built with default properties; it overrides no behavior.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class TheArtOfTheHuntItem extends Item {
	public TheArtOfTheHuntItem() {
		super(new Item.Properties());
	}
}
