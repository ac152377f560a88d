/*
 * Plain item with default properties and no custom behaviour.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class LetFlameCleanseAllItem extends Item {
	public LetFlameCleanseAllItem() {
		super(new Item.Properties());
	}
}
