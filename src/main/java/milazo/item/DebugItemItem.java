/*
 * Item whose use opens the debug menu on the server, titled with the item's translated name; the
 * client side only returns the default result.
 */
package milazo.item;

import milazo.world.inventory.DebugMenuMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DebugItemItem extends Item {
	public DebugItemItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The default use result is returned unchanged on both sides.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Menus are opened server-side; openMenu then syncs the container to the client, so the
		// client does nothing here.
		if (!world.isClientSide())
			entity.openMenu(new SimpleMenuProvider((id, inventory, player) -> new DebugMenuMenu(id, inventory), Component.translatable("item.milazo.debug_item")));
		return ar;
	}
}
