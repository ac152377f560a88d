/*
 * Raises the combat stats of a living, non-player killer each time it kills something, but only if
 * the killer has a positive race attribute base value and the world-level game rule is above zero.
 * The death-event handler passes the dying entity and the killer to a private routine. That
 * routine raises knockback resistance under its cap, then reads the game rule again and runs
 * exactly one tier block: values 1 to 4 each select their own block, and any higher value uses the
 * top block. Tiers 2 and up also grant or extend damage resistance, and the top tier adds armor.
 * No state is kept between calls; all growth lives in the killer's attribute base values and
 * active effects.
 */
package milazo.procedures;

import javax.annotation.Nullable;

import milazo.init.JustMoreRacesModAttributes;
import milazo.init.JustMoreRacesModGameRules;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * The annotation registers the static handler below on the event bus, so no manual registration is
 * needed. The class holds no fields.
 */
@EventBusSubscriber
public class RacesNPCLevelupActionProcedure {
    /**
     * Runs for every living entity's death. The killer is the damage source's entity, which is
     * null when no entity caused the death, for example a fall. In that case the private routine
     * returns at its first guard. Only the dying entity is null-checked here.
     */
    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        if (event.getEntity() != null)
            execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity());
    }

    /**
     * Entry point for callers that have no event. It passes a null event, so the killer gets the
     * same level-up as through the death handler.
     */
    public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
        execute(null, world, entity, sourceentity);
    }

    /**
     * The dying entity only has to be non-null. Every change below is made to the killer,
     * sourceentity, and each tier block is chosen by comparing the game rule value with ==, except
     * the top block, which uses >=.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
        // This guard must come first so the instanceof chains below never see a null killer. A
        // null killer is the normal case for deaths with no attacker.
        if (entity == null || sourceentity == null)
            return;
        // Only living non-player killers that have a race level up, scaled by the world level game rule
        if (!((sourceentity instanceof Player) || (sourceentity instanceof ServerPlayer))
                && (sourceentity instanceof LivingEntity _livCheck && _livCheck.getAttributes().hasAttribute(JustMoreRacesModAttributes.RACE)
                        ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(JustMoreRacesModAttributes.RACE).getBaseValue() : 0)
                        : 0) > 0
                && sourceentity.isAlive()
                && (world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) > 0)) {
            // Everything from here on runs only when the game rule is positive. Because of that,
            // the knockback step below applies at every tier before the tier-specific block.
            if ((world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) >= 1)) {
                // Knockback resistance grows by 0.01 per kill while its base is under 100. The cap
                // is checked before the step is added, so a base of 99.995 passes and ends at
                // 100.005. An entity without the attribute reads as 0 but fails the second
                // hasAttribute test, so a missing attribute is never written.
                if (((sourceentity instanceof LivingEntity _livCheck && _livCheck.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)
                        ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0)
                        : 0) < 100
                        && (sourceentity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)))) {
                    // _livEnt0 is bound by the pattern test in the condition above and is the same
                    // object as sourceentity. The new value is the base read again plus the step.
                    _livEnt0.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(
                            (sourceentity instanceof LivingEntity _livCheck && _livCheck.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)
                                    ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue()
                                            : 0)
                                    : 0)
                                    + 0.01);
                }
                // Tier 1 adds 0.1 to attack damage and 0.1 to max health per kill, with caps of 20
                // and 40, and grants no resistance effect.
                if ((world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 1)) {
                    // Example: a base attack damage of 19.95 passes the < 20 test and becomes
                    // 20.05. After that, further kills at this tier leave it unchanged.
                    if (((sourceentity instanceof LivingEntity _livCheck && _livCheck.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
                            ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0)
                            : 0) < 20
                            && (sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)))) {
                        _livEnt1.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((sourceentity instanceof LivingEntity _livCheck
                                && _livCheck.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
                                        ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
                                                : 0)
                                        : 0) + 0.1);
                    }
                    // The cap is compared only against the base value, so modifiers on the
                    // attribute do not count toward the limit of 40.
                    if (((sourceentity instanceof LivingEntity _livCheck && _livCheck.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
                            ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) : 0) < 40
                            && (sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.MAX_HEALTH)))) {
                        _livEnt1.getAttribute(Attributes.MAX_HEALTH).setBaseValue((sourceentity instanceof LivingEntity _livCheck
                                && _livCheck.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
                                        ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0)
                                        : 0) + 0.1);
                    }
                }
                // Tier 2 adds 0.2 per kill, with caps of 50 damage and 100 health, plus
                // amplifier-0 damage resistance.
                if ((world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 2)) {
                    // Caps are checked on every kill, not per tier. A killer that reached 250
                    // damage under tier 3 gains nothing here if the rule is later set to 2,
                    // because 250 is not below 50.
                    if (((sourceentity instanceof LivingEntity _livCheck && _livCheck.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
                            ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0)
                            : 0) < 50
                            && (sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)))) {
                        _livEnt2.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((sourceentity instanceof LivingEntity _livCheck
                                && _livCheck.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
                                        ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
                                                : 0)
                                        : 0) + 0.2);
                    }
                    // Max health rises by the same 0.2 step as damage but has a cap twice as high:
                    // 100 instead of 50.
                    if (((sourceentity instanceof LivingEntity _livCheck && _livCheck.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
                            ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) : 0) < 100
                            && (sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.MAX_HEALTH)))) {
                        _livEnt2.getAttribute(Attributes.MAX_HEALTH).setBaseValue((sourceentity instanceof LivingEntity _livCheck
                                && _livCheck.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
                                        ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0)
                                        : 0) + 0.2);
                    }
                    // Extend resistance of the same tier, or grant it if the killer has none
                    if ((sourceentity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(MobEffects.DAMAGE_RESISTANCE))) {
                        // Only an existing resistance effect at amplifier 0 is extended. If the
                        // killer holds resistance at another amplifier, say amplifier 2 from
                        // another source, neither branch runs and that effect is left as it is.
                        if ((sourceentity instanceof LivingEntity _livEnt4 && _livEnt4.hasEffect(MobEffects.DAMAGE_RESISTANCE))
                                && ((sourceentity instanceof LivingEntity _livEnt5 && _livEnt5.hasEffect(MobEffects.DAMAGE_RESISTANCE))
                                        ? (sourceentity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier()
                                                : 0)
                                        : 0) == 0
                                && (sourceentity instanceof LivingEntity _entity2 && !_entity2.level().isClientSide())) {
                            // The requested duration is the remaining time plus 100 ticks. With 80
                            // ticks left, a 180-tick instance at amplifier 0 is added. The two
                            // false flags make it non-ambient and hide its particles.
                            _entity2.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE,
                                    ((sourceentity instanceof LivingEntity _livEnt5 && _livEnt5.hasEffect(MobEffects.DAMAGE_RESISTANCE))
                                            ? (sourceentity instanceof LivingEntity _livGetEff5 ? _livGetEff5.getEffect(MobEffects.DAMAGE_RESISTANCE).getDuration()
                                                    : 0)
                                            : 0)
                                            + 100,
                                    0, false, false));
                        }
                    } else {
                        // The killer has no resistance yet, so it gets a fresh 200-tick
                        // amplifier-0 effect. The isClientSide test means only a server-side level
                        // adds effects, while the attribute steps above run on either side.
                        if (sourceentity instanceof LivingEntity _entity3 && !_entity3.level().isClientSide()) {
                            _entity3.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 200, 0, false, false));
                        }
                    }
                }
                // Tier 3 adds 0.3 per kill, with caps of 200 damage and 400 health, plus
                // amplifier-1 resistance.
                if ((world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 3)) {
                    if (((sourceentity instanceof LivingEntity _livCheck && _livCheck.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
                            ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0)
                            : 0) < 200
                            && (sourceentity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)))) {
                        _livEnt6.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((sourceentity instanceof LivingEntity _livCheck
                                && _livCheck.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
                                        ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
                                                : 0)
                                        : 0) + 0.3);
                    }
                    // Example: health at 399.9 passes the < 400 test and becomes 400.2. After
                    // that, this step stops.
                    if (((sourceentity instanceof LivingEntity _livCheck && _livCheck.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
                            ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) : 0) < 400
                            && (sourceentity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(Attributes.MAX_HEALTH)))) {
                        _livEnt6.getAttribute(Attributes.MAX_HEALTH).setBaseValue((sourceentity instanceof LivingEntity _livCheck
                                && _livCheck.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
                                        ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0)
                                        : 0) + 0.3);
                    }
                    // Same structure as tier 2, with amplifier 1 in place of 0 and longer
                    // durations.
                    if ((sourceentity instanceof LivingEntity _livEnt7 && _livEnt7.hasEffect(MobEffects.DAMAGE_RESISTANCE))) {
                        // Extension needs the current amplifier to be exactly 1. An amplifier-0
                        // effect left over from tier 2 play is neither extended nor replaced here.
                        if ((sourceentity instanceof LivingEntity _livEnt8 && _livEnt8.hasEffect(MobEffects.DAMAGE_RESISTANCE))
                                && ((sourceentity instanceof LivingEntity _livEnt9 && _livEnt9.hasEffect(MobEffects.DAMAGE_RESISTANCE))
                                        ? (sourceentity instanceof LivingEntity _entGetArmor9 ? _entGetArmor9.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier()
                                                : 0)
                                        : 0) == 1
                                && (sourceentity instanceof LivingEntity _entity5 && !_entity5.level().isClientSide())) {
                            // The duration grows by 150 ticks per kill. With 50 ticks left, a
                            // 200-tick instance at amplifier 1 is added.
                            _entity5.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE,
                                    ((sourceentity instanceof LivingEntity _livEnt9 && _livEnt9.hasEffect(MobEffects.DAMAGE_RESISTANCE))
                                            ? (sourceentity instanceof LivingEntity _livGetEff9 ? _livGetEff9.getEffect(MobEffects.DAMAGE_RESISTANCE).getDuration()
                                                    : 0)
                                            : 0)
                                            + 150,
                                    1, false, false));
                        }
                    } else {
                        // The fresh grant is 300 ticks, twice the extension step. Every tier
                        // follows this ratio: 200/100, 300/150, 400/200 and 600/300.
                        if (sourceentity instanceof LivingEntity _entity6 && !_entity6.level().isClientSide()) {
                            _entity6.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 300, 1, false, false));
                        }
                    }
                }
                // Tier 4 adds 0.4 per kill, with caps of 500 damage and 1000 health, plus
                // amplifier-2 resistance.
                if ((world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) == 4)) {
                    if (((sourceentity instanceof LivingEntity _livCheck && _livCheck.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
                            ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0)
                            : 0) < 500
                            && (sourceentity instanceof LivingEntity _livEnt10 && _livEnt10.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)))) {
                        _livEnt10.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((sourceentity instanceof LivingEntity _livCheck
                                && _livCheck.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
                                        ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
                                                : 0)
                                        : 0) + 0.4);
                    }
                    // Example: a base of 20 health needs 2450 kills at 0.4 each to reach the 1000
                    // cap.
                    if (((sourceentity instanceof LivingEntity _livCheck && _livCheck.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
                            ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) : 0) < 1000
                            && (sourceentity instanceof LivingEntity _livEnt10 && _livEnt10.getAttributes().hasAttribute(Attributes.MAX_HEALTH)))) {
                        _livEnt10.getAttribute(Attributes.MAX_HEALTH).setBaseValue((sourceentity instanceof LivingEntity _livCheck
                                && _livCheck.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
                                        ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0)
                                        : 0) + 0.4);
                    }
                    if ((sourceentity instanceof LivingEntity _livEnt11 && _livEnt11.hasEffect(MobEffects.DAMAGE_RESISTANCE))) {
                        // Extension needs the current amplifier to be exactly 2. Other amplifiers
                        // leave the effect untouched.
                        if ((sourceentity instanceof LivingEntity _livEnt12 && _livEnt12.hasEffect(MobEffects.DAMAGE_RESISTANCE))
                                && ((sourceentity instanceof LivingEntity _livEnt13 && _livEnt13.hasEffect(MobEffects.DAMAGE_RESISTANCE))
                                        ? (sourceentity instanceof LivingEntity _entGetArmor13 ? _entGetArmor13.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier()
                                                : 0)
                                        : 0) == 2
                                && (sourceentity instanceof LivingEntity _entity8 && !_entity8.level().isClientSide())) {
                            // The duration grows by 200 ticks: an effect with 400 ticks left
                            // becomes a 600-tick instance at amplifier 2.
                            _entity8.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE,
                                    ((sourceentity instanceof LivingEntity _livEnt13 && _livEnt13.hasEffect(MobEffects.DAMAGE_RESISTANCE))
                                            ? (sourceentity instanceof LivingEntity _livGetEff13 ? _livGetEff13.getEffect(MobEffects.DAMAGE_RESISTANCE).getDuration()
                                                    : 0)
                                            : 0)
                                            + 200,
                                    2, false, false));
                        }
                    } else {
                        // The fresh grant at this tier is 400 ticks at amplifier 2.
                        if (sourceentity instanceof LivingEntity _entity9 && !_entity9.level().isClientSide()) {
                            _entity9.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 400, 2, false, false));
                        }
                    }
                }
                // Any game-rule value of 5 or more lands here, so values above 5 behave the same
                // as 5. This tier adds 0.5 per kill, with caps of 2000 damage and 1000 health,
                // plus armor growth and amplifier-3 resistance.
                if ((world.getLevelData().getGameRules().getInt(JustMoreRacesModGameRules.DO_WORLD_LEVEL) >= 5)) {
                    // The damage cap is four times tier 4's 500, so a killer capped at tier 4
                    // keeps growing here.
                    if (((sourceentity instanceof LivingEntity _livCheck && _livCheck.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
                            ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0)
                            : 0) < 2000
                            && (sourceentity instanceof LivingEntity _livEnt14 && _livEnt14.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)))) {
                        _livEnt14.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((sourceentity instanceof LivingEntity _livCheck
                                && _livCheck.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
                                        ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
                                                : 0)
                                        : 0) + 0.5);
                    }
                    // The health cap is the same 1000 as tier 4, so a killer already at 1000 gains
                    // no health in this tier.
                    if (((sourceentity instanceof LivingEntity _livCheck && _livCheck.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
                            ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) : 0) < 1000
                            && (sourceentity instanceof LivingEntity _livEnt14 && _livEnt14.getAttributes().hasAttribute(Attributes.MAX_HEALTH)))) {
                        _livEnt14.getAttribute(Attributes.MAX_HEALTH).setBaseValue((sourceentity instanceof LivingEntity _livCheck
                                && _livCheck.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
                                        ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0)
                                        : 0) + 0.5);
                    }
                    // Only this tier raises armor, by 0.1 per kill under a base of 1000. Example:
                    // starting from 0, ten kills bring the base to about 1.0, with ordinary
                    // floating-point rounding.
                    if (((sourceentity instanceof LivingEntity _livCheck && _livCheck.getAttributes().hasAttribute(Attributes.ARMOR)
                            ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.ARMOR).getBaseValue() : 0) : 0) < 1000
                            && (sourceentity instanceof LivingEntity _livEnt14 && _livEnt14.getAttributes().hasAttribute(Attributes.ARMOR)))) {
                        _livEnt14.getAttribute(Attributes.ARMOR).setBaseValue((sourceentity instanceof LivingEntity _livCheck
                                && _livCheck.getAttributes().hasAttribute(Attributes.ARMOR)
                                        ? (sourceentity instanceof LivingEntity _lvLiving ? _lvLiving.getAttribute(Attributes.ARMOR).getBaseValue() : 0)
                                        : 0) + 0.1);
                    }
                    if ((sourceentity instanceof LivingEntity _livEnt15 && _livEnt15.hasEffect(MobEffects.DAMAGE_RESISTANCE))) {
                        // Extension needs the current amplifier to be exactly 3. An effect at a
                        // lower amplifier from earlier tiers stays as it is until it expires.
                        if ((sourceentity instanceof LivingEntity _livEnt16 && _livEnt16.hasEffect(MobEffects.DAMAGE_RESISTANCE))
                                && ((sourceentity instanceof LivingEntity _livEnt17 && _livEnt17.hasEffect(MobEffects.DAMAGE_RESISTANCE))
                                        ? (sourceentity instanceof LivingEntity _entGetArmor17 ? _entGetArmor17.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier()
                                                : 0)
                                        : 0) == 3
                                && (sourceentity instanceof LivingEntity _entity11 && !_entity11.level().isClientSide())) {
                            // The duration grows by 300 ticks: with 100 ticks left, a 400-tick
                            // instance at amplifier 3 is added.
                            _entity11.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE,
                                    ((sourceentity instanceof LivingEntity _livEnt17 && _livEnt17.hasEffect(MobEffects.DAMAGE_RESISTANCE))
                                            ? (sourceentity instanceof LivingEntity _livGetEff17 ? _livGetEff17.getEffect(MobEffects.DAMAGE_RESISTANCE).getDuration()
                                                    : 0)
                                            : 0)
                                            + 300,
                                    3, false, false));
                        }
                    } else {
                        // The fresh grant is 600 ticks at amplifier 3, the longest and strongest
                        // grant of all tiers.
                        if (sourceentity instanceof LivingEntity _entity12 && !_entity12.level().isClientSide()) {
                            _entity12.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 600, 3, false, false));
                        }
                    }
                }
            }
        }
    }
}
