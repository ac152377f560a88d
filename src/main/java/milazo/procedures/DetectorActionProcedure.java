/*
 * Handles one use of the detector item: it plays the detector sound, puts the item on cooldown and
 * wears the stack down. It then reports how close the nearest Spirit, Corpse Eater or Ferocious
 * Ghost is. The search tests nested boxes of half-width 10, 20, 40 and 80 around (x, y, z) and
 * stops at the first box that holds any of the three types. The band found is sent to a player as
 * a chat line and stored as 0 to 4 in the user's DETECTOR_VALUE attribute.
 */
package milazo.procedures;

import milazo.entity.CorpseEaterEntity;
import milazo.entity.FerociousGhostEntity;
import milazo.entity.SpiritEntity;
import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DetectorActionProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        // On the server the sound goes to everyone nearby, because a null player means no one is
        // left out; on the client only a local copy plays. Both use volume 1 and pitch 5 on the
        // VOICE channel.
        if (world instanceof Level _level) {
            if (!_level.isClientSide()) {
                _level.playSound(null, BlockPos.containing(x, y, z),
                        (BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("milazo:detector"))), SoundSource.VOICE, 1,
                        5);
            } else {
                _level.playLocalSound(x, y, z, (BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("milazo:detector"))), SoundSource.VOICE, 1,
                        5, false);
            }
        }
        {
            // A cooldown of 20 ticks on the detector item blocks another use for about one second.
            if (entity instanceof Player _player)
                _player.getCooldowns().addCooldown(JustMoreRacesModItems.DETECTOR.get(), 20);
        }
        {
            // Players with instabuild set take no durability loss. Otherwise the stack loses 1
            // point, only on the server, and the empty callback means nothing extra happens when
            // it breaks.
            if (!(entity instanceof Player _current && _current.getAbilities().instabuild)) {
                if (world instanceof ServerLevel _level)
                    itemstack.hurtAndBreak(1, _level, null, onBroken -> {});
            }
        }
        // new AABB(Vec3.ZERO, Vec3.ZERO) is a zero-size box at the origin; moving it to (x, y, z)
        // and inflating it by 10 gives a cube 20 wide centred there. Distance is therefore
        // measured per axis: an entity at offset (9, 9, 9) counts as inside although it is about
        // 15.6 away. All three lists must be empty for the search to move to the next ring.
        if (world.getEntitiesOfClass(SpiritEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty() && world
                .getEntitiesOfClass(CorpseEaterEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty() && world
                .getEntitiesOfClass(FerociousGhostEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(10), e -> true).isEmpty()) {
            // Raises DETECTOR_VALUE's base by 1 for an empty ring; the guard skips entities that
            // lack the attribute.
            if (entity instanceof LivingEntity _livEnt7 && _livEnt7.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE))
                _livEnt7.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE)
                        .setBaseValue((entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE)
                                ? _livEnt5.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE).getBaseValue() : 0) + 1);
            // Second ring, half-width 20, reached only when none of the three types is inside the
            // 10 box.
            if (world.getEntitiesOfClass(SpiritEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(20), e -> true).isEmpty() && world
                    .getEntitiesOfClass(CorpseEaterEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(20), e -> true).isEmpty() && world
                    .getEntitiesOfClass(FerociousGhostEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(20), e -> true).isEmpty()) {
                if (entity instanceof LivingEntity _livEnt13 && _livEnt13.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE))
                    _livEnt13.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE)
                            .setBaseValue((entity instanceof LivingEntity _livEnt11 && _livEnt11.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE)
                                    ? _livEnt11.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE).getBaseValue() : 0) + 1);
                // Third ring, half-width 40, reached only when the 20 box is empty too.
                if (world.getEntitiesOfClass(SpiritEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(40), e -> true).isEmpty() && world
                        .getEntitiesOfClass(CorpseEaterEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(40), e -> true).isEmpty() && world
                        .getEntitiesOfClass(FerociousGhostEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(40), e -> true).isEmpty()) {
                    if (entity instanceof LivingEntity _livEnt19 && _livEnt19.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE))
                        _livEnt19.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE)
                                .setBaseValue((entity instanceof LivingEntity _livEnt17 && _livEnt17.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE)
                                        ? _livEnt17.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE).getBaseValue() : 0) + 1);
                    // Outermost ring, half-width 80; if it is empty as well, no target is in range
                    // at all.
                    if (world.getEntitiesOfClass(SpiritEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(80), e -> true).isEmpty() && world
                            .getEntitiesOfClass(CorpseEaterEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(80), e -> true).isEmpty() && world
                            .getEntitiesOfClass(FerociousGhostEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(80), e -> true).isEmpty()) {
                        // Messages are sent only from the server, so the player sees each line
                        // once.
                        if (entity instanceof Player _player && !_player.level().isClientSide())
                            _player.displayClientMessage(Component.literal("Detector: None"), false);
                        // 0 marks that no target was found within the 80 box.
                        if (entity instanceof LivingEntity _livEnt25 && _livEnt25.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE))
                            _livEnt25.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE).setBaseValue(0);
                    } else {
                        // 4 marks a target inside the 80 box but outside the 40 box.
                        if (entity instanceof LivingEntity _livEnt29 && _livEnt29.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE))
                            _livEnt29.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE).setBaseValue(4);
                        if (entity instanceof Player _player && !_player.level().isClientSide())
                            _player.displayClientMessage(Component.literal("Detector: 41~80b"), false);
                    }
                } else {
                    // 3 marks a target inside the 40 box but outside the 20 box. For example, a
                    // ghost 30 away along one axis misses the 10 and 20 boxes and lands here.
                    if (entity instanceof LivingEntity _livEnt33 && _livEnt33.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE))
                        _livEnt33.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE).setBaseValue(3);
                    if (entity instanceof Player _player && !_player.level().isClientSide())
                        _player.displayClientMessage(Component.literal("Detector: 21~40b"), false);
                }
            } else {
                // 2 marks a target inside the 20 box but outside the 10 box.
                if (entity instanceof LivingEntity _livEnt37 && _livEnt37.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE))
                    _livEnt37.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE).setBaseValue(2);
                if (entity instanceof Player _player && !_player.level().isClientSide())
                    _player.displayClientMessage(Component.literal("Detector: 11~20b"), false);
            }
        } else {
            // 1, the closest band, is set when any of the three types sits inside the 10 box; none
            // of the wider rings are then searched.
            if (entity instanceof LivingEntity _livEnt41 && _livEnt41.getAttributes().hasAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE))
                _livEnt41.getAttribute(JustMoreRacesModAttributes.DETECTOR_VALUE).setBaseValue(1);
            if (entity instanceof Player _player && !_player.level().isClientSide())
                _player.displayClientMessage(Component.literal("Detector: 1~10b"), false);
        }
    }
}
