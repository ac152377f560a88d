// Stand-in for the host (Minecraft 1.21.1 / NeoForge 21.1): a player: profile, food, experience, cooldowns, abilities, menus, permission and chat (recorded).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	public int experienceLevel;
	public float experienceProgress;
	public int totalExperience;
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory(this);
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Abilities abilities = new Abilities();
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public AbstractContainerMenu containerMenu = inventoryMenu;
	private int containerCounter;
	private int permissionLevel;
	public final List<Component> receivedMessages = new ArrayList<>();

	protected Player(Level level, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = gameProfile;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1);
	}

	@Override
	public void tick() {
		super.tick();
		cooldowns.tick();
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	/**
	 * Uses only vanilla's formula for levels below 15; vanilla switches to steeper costs from
	 * level 15 and again from level 30.
	 */
	public int getXpNeededForNextLevel() {
		return 7 + experienceLevel * 2;
	}

	/** Adds (or, when negative, takes) points, moving through levels as each one fills or empties. */
	public void giveExperiencePoints(int points) {
		totalExperience = Math.max(0, totalExperience + points);
		int have = Math.round(experienceProgress * getXpNeededForNextLevel()) + points;
		while (have < 0 && experienceLevel > 0) {
			experienceLevel--;
			have += getXpNeededForNextLevel();
		}
		while (have >= getXpNeededForNextLevel()) {
			have -= getXpNeededForNextLevel();
			experienceLevel++;
		}
		experienceProgress = Math.max(0, have) / (float) getXpNeededForNextLevel();
	}

	/**
	 * Records the message. Vanilla's Player does nothing here, and ServerPlayer sends the message
	 * to the client.
	 */
	public void displayClientMessage(Component message, boolean actionBar) {
		receivedMessages.add(message);
	}

	/**
	 * Vanilla opens menus only in ServerPlayer, which first closes any open menu and keeps the
	 * current one when the provider makes none. The stub keeps even a null menu.
	 */
	public OptionalInt openMenu(@Nullable MenuProvider provider) {
		if (provider == null)
			return OptionalInt.empty();
		containerCounter = containerCounter % 100 + 1;
		containerMenu = provider.createMenu(containerCounter, inventory, this);
		return OptionalInt.of(containerCounter);
	}

	public void closeContainer() {
		containerMenu = inventoryMenu;
	}

	@Override
	public boolean hasPermissions(int level) {
		return permissionLevel >= level;
	}

	public void setPermissionLevel(int permissionLevel) {
		this.permissionLevel = permissionLevel;
	}
}
