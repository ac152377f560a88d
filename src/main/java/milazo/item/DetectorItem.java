/*
 * Item with 100 durability whose use passes the level, the player's position, the player and the
 * held stack to the detector procedure.
 */
package milazo.item;

import milazo.procedures.DetectorActionProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DetectorItem extends Item {
	public DetectorItem() {
		super(new Item.Properties().durability(100));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The stack inside the default result is the one in the used hand, so the procedure works
		// on the actual held item.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// No side check, so this runs on both client and server.
		DetectorActionProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}
}
