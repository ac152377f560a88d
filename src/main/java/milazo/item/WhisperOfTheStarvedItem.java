/*
 * A default-properties item that adds no behavior to Item.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class WhisperOfTheStarvedItem extends Item {
	public WhisperOfTheStarvedItem() {
		super(new Item.Properties());
	}
}
