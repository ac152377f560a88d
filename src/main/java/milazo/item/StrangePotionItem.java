/*
 * On server-side use, reads the player's race attribute and opens the menu for that race, titled
 * with the potion's translated name; the client side just returns the default result.
 */
package milazo.item;

import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModMenus;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class StrangePotionItem extends Item {
	public StrangePotionItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Each race has its own menu; race 0 is still human and may pick one
		if (!world.isClientSide()) {
			// The base value is truncated to int, so 2.7 selects case 2; a player without the
			// attribute is treated as 0.
			MenuType<?> menu = switch ((int) (entity.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACE) ? entity.getAttribute(JustMoreRacesModAttributes.RACE).getBaseValue() : 0)) {
				case 0 -> JustMoreRacesModMenus.HUMAN_RACE.get();
				case 1 -> JustMoreRacesModMenus.GHOST_MENU.get();
				case 2 -> JustMoreRacesModMenus.LICH_MENU.get();
				case 3 -> JustMoreRacesModMenus.GHOUL_MENU.get();
				case 4 -> JustMoreRacesModMenus.DEEP_SEA_CLAN_MENU.get();
				case 5 -> JustMoreRacesModMenus.BALROG_MENU.get();
				// Values outside 0 to 5, such as -1 or 6, leave menu null and nothing opens.
				default -> null;
			};
			if (menu != null)
				entity.openMenu(new SimpleMenuProvider((id, inventory, player) -> menu.create(id, inventory), Component.translatable("item.milazo.strange_potion")));
		}
		return ar;
	}
}
