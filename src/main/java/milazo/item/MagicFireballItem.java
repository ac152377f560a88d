/*
 * Plain item; MagicFireballsEntity uses it as its default item.
 */
package milazo.item;

import net.minecraft.world.item.Item;

public class MagicFireballItem extends Item {
	public MagicFireballItem() {
		super(new Item.Properties());
	}
}
