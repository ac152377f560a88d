/*
 * On server-side use, sets the world-level game rule to 0 for the whole server, then runs the
 * game-rule protection procedure for the player.
 */
package milazo.item;

import milazo.init.JustMoreRacesModGameRules;
import milazo.procedures.GameruleProtectionProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ResetWorldLevelItem extends Item {
	public ResetWorldLevelItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		if (!world.isClientSide()) {
			// Passing the server notifies it of the change; this runs only server-side, where
			// getServer returns a server.
			world.getLevelData().getGameRules().getRule(JustMoreRacesModGameRules.DO_WORLD_LEVEL).set(0, world.getServer());
			// Runs after the reset, so anything it reads from that rule is already 0.
			GameruleProtectionProcedure.execute(entity);
		}
		return ar;
	}
}
