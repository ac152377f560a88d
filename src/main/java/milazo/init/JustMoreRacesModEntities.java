/*
 * Declares every custom entity type in one deferred entity-type register and gives the living ones
 * their attribute sets. Each field goes through register, which stores a supplier that builds the
 * type only when the register's event fires, so no holder can be read before REGISTRY is
 * registered with the mod event bus. registerAttributes is found on the mod bus through the class
 * annotation. It then reads those holders and pairs each type with its class's createAttributes
 * result. The two projectile types are left out, because event.put takes only living-entity types.
 */
package milazo.init;

import milazo.JustMoreRacesMod;
import milazo.entity.CorpseEaterEntity;
import milazo.entity.CrossEntity;
import milazo.entity.CursedLichEntity;
import milazo.entity.DeepfolkEntity;
import milazo.entity.FerociousGhostEntity;
import milazo.entity.GhoulInvasionEntity;
import milazo.entity.IgnivorEntity;
import milazo.entity.MagicFireballsEntity;
import milazo.entity.SpiritEntity;
import milazo.entity.VillageArcherEntity;
import milazo.entity.VillageGuardEntity;
import milazo.entity.VillageMageEntity;
import milazo.entity.VillageReinforcementEntity;
import milazo.entity.VillagerEntity;
import milazo.entity.WaterArrowsEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class JustMoreRacesModEntities {
	/**
	 * Keyed to the mod id, so every entry gets that id as its namespace and each name here must be
	 * unique within the register.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, JustMoreRacesMod.MODID);
	/**
	 * sized takes width then height in blocks; 0.6 by 1.8 is the player's hitbox size.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SpiritEntity>> SPIRIT = register("spirit", EntityType.Builder.<SpiritEntity>of(SpiritEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * 1.95 blocks tall, like the vanilla zombie and villager, against 1.8 for the player-sized
	 * mobs.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CorpseEaterEntity>> CORPSE_EATER = register("corpse_eater", EntityType.Builder.<CorpseEaterEntity>of(CorpseEaterEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	public static final DeferredHolder<EntityType<?>, EntityType<CursedLichEntity>> CURSED_LICH = register("cursed_lich", EntityType.Builder.<CursedLichEntity>of(CursedLichEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	public static final DeferredHolder<EntityType<?>, EntityType<DeepfolkEntity>> DEEPFOLK = register("deepfolk", EntityType.Builder.<DeepfolkEntity>of(DeepfolkEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<IgnivorEntity>> IGNIVOR = register("ignivor", EntityType.Builder.<IgnivorEntity>of(IgnivorEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * Projectiles use MISC and a 0.5 by 0.5 box, so natural spawning never picks them.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WaterArrowsEntity>> WATER_ARROWS = register("water_arrows", EntityType.Builder.<WaterArrowsEntity>of(WaterArrowsEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<MagicFireballsEntity>> MAGIC_FIREBALLS = register("magic_fireballs", EntityType.Builder.<MagicFireballsEntity>of(MagicFireballsEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<CrossEntity>> CROSS = register("cross", EntityType.Builder.<CrossEntity>of(CrossEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<FerociousGhostEntity>> FEROCIOUS_GHOST = register("ferocious_ghost", EntityType.Builder.<FerociousGhostEntity>of(FerociousGhostEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * CREATURE puts the guard, archer and mage under the passive spawn category rather than the
	 * monster one.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<VillageGuardEntity>> VILLAGE_GUARD = register("village_guard", EntityType.Builder.<VillageGuardEntity>of(VillageGuardEntity::new, MobCategory.CREATURE).sized(0.6f, 1.95f));
	public static final DeferredHolder<EntityType<?>, EntityType<VillageArcherEntity>> VILLAGE_ARCHER = register("village_archer", EntityType.Builder.<VillageArcherEntity>of(VillageArcherEntity::new, MobCategory.CREATURE).sized(0.6f, 1.95f));
	public static final DeferredHolder<EntityType<?>, EntityType<VillageMageEntity>> VILLAGE_MAGE = register("village_mage", EntityType.Builder.<VillageMageEntity>of(VillageMageEntity::new, MobCategory.CREATURE).sized(0.6f, 1.95f));
	/**
	 * Reinforcement and ghoul invasion are living mobs with a 0.6 cube box; being MISC, natural
	 * spawning never picks them.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<VillageReinforcementEntity>> VILLAGE_REINFORCEMENT = register("village_reinforcement", EntityType.Builder.<VillageReinforcementEntity>of(VillageReinforcementEntity::new, MobCategory.MISC).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<GhoulInvasionEntity>> GHOUL_INVASION = register("ghoul_invasion", EntityType.Builder.<GhoulInvasionEntity>of(GhoulInvasionEntity::new, MobCategory.MISC).sized(0.6f, 0.6f));
	/**
	 * The name sits under the mod's namespace, so it doesn't clash with the vanilla villager type;
	 * its class is a Monster.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<VillagerEntity>> VILLAGER = register("villager", EntityType.Builder.<VillagerEntity>of(VillagerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));

	/**
	 * Captures the builder in the supplier and builds it with the registry name as its id string,
	 * once, when registration runs rather than at class load.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(SPIRIT.get(), SpiritEntity.createAttributes().build());
		event.put(CORPSE_EATER.get(), CorpseEaterEntity.createAttributes().build());
		event.put(CURSED_LICH.get(), CursedLichEntity.createAttributes().build());
		event.put(DEEPFOLK.get(), DeepfolkEntity.createAttributes().build());
		event.put(IGNIVOR.get(), IgnivorEntity.createAttributes().build());
		event.put(CROSS.get(), CrossEntity.createAttributes().build());
		event.put(FEROCIOUS_GHOST.get(), FerociousGhostEntity.createAttributes().build());
		event.put(VILLAGE_GUARD.get(), VillageGuardEntity.createAttributes().build());
		event.put(VILLAGE_ARCHER.get(), VillageArcherEntity.createAttributes().build());
		event.put(VILLAGE_MAGE.get(), VillageMageEntity.createAttributes().build());
		event.put(VILLAGE_REINFORCEMENT.get(), VillageReinforcementEntity.createAttributes().build());
		// event.put accepts only living-entity types, which confirms ghoul invasion is a living
		// mob despite its MISC category.
		event.put(GHOUL_INVASION.get(), GhoulInvasionEntity.createAttributes().build());
		event.put(VILLAGER.get(), VillagerEntity.createAttributes().build());
	}
}
