/*
 * Spawns each registered tensura_kumodesu entity type into a fresh test world, ticks the world and
 * checks how the mob picks targets, hits, chases, retaliates and moves through a block. Every test
 * first calls Game.boot(), then builds its own class_3218 worlds. Entities enter a world through
 * spawn(), which sets the position and adds the entity to that world. Targeting is read from the
 * SmartBrain attack target, and hits are measured as the gap between method_6063 and method_6032
 * on the victim.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.entity.taratect.SmallLesserTaratectEntity;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;

import io.github.manasmods.manascore.config.ConfigRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1481;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

import org.junit.jupiter.api.Test;

class TaratectMobTest {
    /**
     * Collects every type in the registry reached through field_41266 whose id namespace is
     * "tensura_kumodesu". The size check pins the set at 17, so a type added to or dropped from
     * registration fails every test that loops over kinds().
     */
    static List<class_1299<?>> kinds() {
        class_2378<class_1299<?>> types = class_5455.GLOBAL.method_30530(class_7924.field_41266);
        List<class_1299<?>> kinds = types.getIds().stream().filter(id -> id.method_12836().equals("tensura_kumodesu"))
                .map(types::get).toList();
        assertEquals(17, kinds.size());
        return kinds;
    }

    /**
     * Creates the entity with method_5883, places it at height 0 on the given x and z, and adds it
     * to the world. The result is typed by the type's own parameter, so callers need no cast.
     */
    private static <T extends class_1297> T spawn(class_3218 world, class_1299<T> type, double x, double z) {
        T entity = type.method_5883(world);
        entity.method_5814(x, 0, z);
        world.method_8649(entity);
        return entity;
    }

    /**
     * Every caller's type is cast to SmallLesserTaratectEntity, so each kind from kinds() must
     * build that class or a subclass, or the cast throws ClassCastException.
     */
    private static SmallLesserTaratectEntity taratect(class_3218 world, class_1299<?> type) {
        return (SmallLesserTaratectEntity) spawn(world, type, 0.5, 0.5);
    }

    /**
     * The cast assumes the mob's brain is a SmartBrain; the result is null until a target has been
     * taken.
     */
    private static class_1309 target(SmallLesserTaratectEntity mob) {
        return ((SmartBrain<?>) mob.method_18868()).getAttackTarget();
    }

    /**
     * The base of field_23716 and method_6033 are both set to 10000, so the hit checks start from
     * a large, known value where method_6063 equals method_6032.
     */
    private static class_1657 player(class_3218 world, double x) {
        class_1657 player = spawn(world, class_1299.field_6097, x, 0.5);
        player.method_5996(class_5134.field_23716).method_6192(10000);
        player.method_6033(10000);
        return player;
    }

    private static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    @Test
    void eachKindHuntsAPlayerAndHitsForItsAttackDamage() {
        Game.boot();
        for (class_1299<?> kind : kinds()) {
            // Each kind gets a fresh world, so mobs and players from earlier kinds cannot affect
            // this run.
            class_3218 world = new class_3218(1);
            SmallLesserTaratectEntity mob = taratect(world, kind);
            // The mob stands at x 0.5 and the player at x 6.5, six blocks apart, so the mob must
            // notice the player and close in before it can hit.
            class_1657 player = player(world, 6.5);
            int ticks = 0;
            // Ticks until method_6032 first drops below method_6063, with a cap. The
            // post-increment allows at most 400 ticks, so a kind that never hits ends the loop and
            // fails the checks below.
            while (player.method_6032() == player.method_6063() && ticks++ < 400) {
                world.tick();
            }
            assertSame(player, target(mob), kind.getName());
            // The loss must equal the mob's field_23721 value within 1e-3. Because the loop stops
            // at the first change, this measures exactly one hit.
            assertEquals(mob.method_45325(class_5134.field_23721), player.method_6063() - player.method_6032(), 1.0E-3, kind.getName());
        }
    }

    @Test
    void spawnsWithItsOwnClassDefaultAttributes() throws Exception {
        Game.boot();
        class_3218 world = new class_3218(1);
        for (class_1299<?> kind : kinds()) {
            class_1309 mob = (class_1309) kind.method_5883(world);
            // getDeclaredMethod finds only methods declared on that exact class, so every kind's
            // class must declare its own static createAttributes. invoke(null) works because the
            // method is static, and method_26866 builds the container whose values are compared.
            class_5132 own = ((class_5132.class_5133) mob.getClass().getDeclaredMethod("createAttributes").invoke(null)).method_26866();
            // Each attribute in the class's own container must match the spawned mob's base value
            // (method_6201) within 1e-9. An inherited or shared default would make a kind fail
            // here.
            for (Map.Entry<class_6880<class_1320>, Double> value : own.getValues().entrySet()) {
                assertEquals(value.getValue(), mob.method_5996(value.getKey()).method_6201(), 1.0E-9, kind.getName() + " " + value.getKey());
            }
            // A freshly built mob must start with method_6032 equal to method_6063.
            assertEquals(mob.method_6063(), mob.method_6032(), kind.getName());
        }
        SmallLesserTaratectEntity taratect = (SmallLesserTaratectEntity) KumodesuEntities.TARATECT.get().method_5883(world);
        // For the TARATECT kind these pin the values: method_6032 is 119.0, field_23719 is 0.12
        // and field_23721 is 4.0.
        assertEquals(119.0, taratect.method_6032());
        assertEquals(0.12, taratect.method_45325(class_5134.field_23719), 1.0E-9);
        assertEquals(4.0, taratect.method_45325(class_5134.field_23721), 1.0E-9);
        TaratectConfig.LesserPoisonTaratect box = ConfigRegistry.getConfig(TaratectConfig.class).LesserPoisonTaratect;
        // The registered width of LESSER_POISON_TARATECT must be 0.6 times the configured width;
        // for example, a config width of 2 gives 1.2.
        assertEquals(0.6F * box.getWidth(), KumodesuEntities.LESSER_POISON_TARATECT.get().getDimensions().width(), 1.0E-6);
    }

    @Test
    void targetsOnlyPlayersGolemsWolvesAndBabyTurtlesOnLandWithinFollowRange() {
        Game.boot();
        // The same setup runs once for each of the four prey types, with a fresh world and mob
        // each time.
        for (class_1299<?> prey : List.of(class_1299.field_6097, class_1299.IRON_GOLEM, class_1299.WOLF, class_1299.TURTLE)) {
            class_3218 world = new class_3218(1);
            SmallLesserTaratectEntity mob = taratect(world, KumodesuEntities.TARATECT.get());
            // Decoys near the mob: an adult turtle, a baby turtle flagged as touching water, and a
            // zombie. None of them may become the target.
            spawn(world, class_1299.TURTLE, 2.5, 0.5);
            class_1481 swimming = spawn(world, class_1299.TURTLE, 2.5, 1.5);
            swimming.setBaby(true);
            swimming.setTouchingWater(true);
            spawn(world, class_1299.ZOMBIE, 3.5, 0.5);
            double range = mob.method_45325(class_5134.field_23717);
            // The prey first stands at 0.5 + range + 1, one block beyond field_23717 from the
            // mob's x of 0.5. If range read 16, that is x 17.5.
            class_1309 far = (class_1309) spawn(world, prey, 0.5 + range + 1, 0.5);
            // Marking the prey as a baby matters for the turtle run: it makes the one valid turtle
            // a baby on land, unlike the decoy in water.
            far.setBaby(true);
            tick(world, 1);
            // After one tick nothing is targeted, because the decoys are ignored and the prey is
            // still out of range.
            assertNull(target(mob), prey.getName());
            // Moves the prey to three blocks inside range from the mob's current x, so with range
            // 16 and the mob still at 0.5 it stands at x 13.5.
            far.method_5814(mob.method_23317() + range - 3, 0, mob.method_23321());
            tick(world, 20);
            assertSame(far, target(mob), prey.getName());
        }
    }

    @Test
    void meleeHitLandsTenTicksAfterTheAttackStarts() {
        Game.boot();
        class_3218 world = new class_3218(1);
        SmallLesserTaratectEntity mob = taratect(world, KumodesuEntities.TARATECT.get());
        class_1657 player = player(world, 1.0);
        // The player stands 0.5 blocks from the mob, within meleeReach, so no walking is needed
        // and the timing depends only on the attack delay.
        assertTrue(ExtendedBehaviour.meleeReach(mob, player) > 1.0);
        // one tick to take the target, one to switch to the fight tasks, then the delay
        tick(world, 11);
        // After 11 ticks no hit has landed yet.
        assertEquals(player.method_6063(), player.method_6032());
        tick(world, 1);
        // On the twelfth tick (two setup ticks plus the ten-tick delay) exactly one hit of
        // field_23721 lands.
        assertEquals(player.method_6063() - mob.method_45325(class_5134.field_23721), player.method_6032(), 1.0E-3);
    }

    @Test
    void chasesAtTheSpeedModifierAndRetaliatesWhenHurt() {
        Game.boot();
        class_3218 world = new class_3218(1);
        SmallLesserTaratectEntity chaser = taratect(world, KumodesuEntities.TARATECT.get());
        // The player stands ten blocks away, far enough that the mob is still chasing after three
        // ticks.
        player(world, 10.5);
        tick(world, 3);
        class_243 velocity = chaser.method_18798();
        // Horizontal speed must be field_23719 times 1.2. For TARATECT, at 0.12, that is 0.144 per
        // tick.
        assertEquals(chaser.method_45325(class_5134.field_23719) * 1.2, Math.hypot(velocity.field_1352, velocity.field_1350), 1.0E-5);
        for (class_1299<?> kind : kinds()) {
            world = new class_3218(1);
            SmallLesserTaratectEntity mob = taratect(world, kind);
            class_1309 zombie = spawn(world, class_1299.ZOMBIE, 3.5, 0.5);
            // One point of damage with the zombie as attacker is enough to make the mob retaliate.
            mob.method_5643(world.method_48963().method_48812(zombie), 1);
            tick(world, 1);
            assertSame(zombie, target(mob), kind.getName());
            tick(world, 200);
            // Within 200 ticks the mob must have hit back, making the zombie's last damage source
            // name the mob as attacker.
            assertSame(mob, zombie.getLastDamageSource().method_5529(), kind.getName());
        }
    }

    @Test
    void cobwebSlowsOtherMobsButNoTaratect() {
        Game.boot();
        for (class_1299<?> kind : kinds()) {
            class_3218 world = new class_3218(1);
            // Sets the block at the origin with flag 3, so each mob starts inside it.
            world.method_8652(new class_2338(0, 0, 0), class_2246.field_10343.method_9564(), 3);
            class_1309 mob = taratect(world, kind);
            // With velocity 0.3 from x 0.5, one tick must reach exactly 0.8, so no taratect kind
            // is slowed by the block.
            mob.method_18800(0.3, 0, 0);
            tick(world, 1);
            assertEquals(0.8, mob.method_23317(), 1.0E-9, kind.getName());
        }
        class_3218 world = new class_3218(1);
        world.method_8652(new class_2338(0, 0, 0), class_2246.field_10343.method_9564(), 3);
        class_1309 zombie = spawn(world, class_1299.ZOMBIE, 0.5, 0.5);
        zombie.method_18800(0.3, 0, 0);
        tick(world, 1);
        // The zombie keeps only a quarter of its step: 0.5 + 0.3 × 0.25 = 0.575.
        assertEquals(0.5 + 0.3 * 0.25, zombie.method_23317(), 1.0E-9);
    }
}
