/*
 * Checks the taratect egg block: placing eggs into one stack of up to four, how its outline
 * widens, how it hatches, and how stepping, landing and breaking remove eggs. world() puts the
 * chosen ground block under EGG. place() uses the egg item through the block's top face, and get()
 * reads the EGGS or HATCH property back. roll() seeds the world's random so the block's next check
 * comes out as each test needs.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.blocks.TaratectEggBlock;
import com.lantenex.tensura_kumodesu.registry.blocks.KumodesuBlocks;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;
import com.lantenex.tensura_kumodesu.registry.items.KumodesuItems;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1928;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class TaratectEggBlockTest {
    /**
     * The egg sits at (0, 1, 0), so the ground block is at (0, 0, 0).
     */
    private static final class_2338 EGG = new class_2338(0, 1, 0);
    private static final long NOON = 6000;
    /**
     * The test with the sky-window check asserts that at this time of day the sky angle lies
     * strictly between 0.65 and 0.69.
     */
    private static final long HATCHING_TIME = 21500;

    private static class_3218 world(class_2248 ground) {
        class_3218 world = new class_3218(1);
        world.method_8652(EGG.method_10074(), ground.method_9564(), 3);
        return world;
    }

    private static void place(class_3218 world, class_1657 player, int eggs) {
        for (int i = 0; i < eggs; i++) {
            ((class_1747) KumodesuItems.TARATECT_EGG.get()).useOnBlock(world, player, world.method_8320(EGG).method_26215() ? EGG.method_10074() : EGG, class_2350.field_11036);
        }
    }

    /**
     * Returns -1 for anything that is not an egg block, so the tests can tell a missing egg apart
     * from a property of 0.
     */
    private static int get(class_3218 world, class_2338 pos, boolean eggs) {
        class_2680 state = world.method_8320(pos);
        if (!state.method_27852(KumodesuBlocks.TARATECT_EGG.get())) {
            return -1;
        }
        return state.method_11654(eggs ? TaratectEggBlock.EGGS : TaratectEggBlock.HATCH);
    }

    // Seeds the world's random so that its next draw below `bound` is zero, or is not.
    private static void roll(class_3218 world, int bound, boolean zero) {
        // Tries seeds from 0 upward and then sets the winning seed again, so the block's own draw
        // with the same bound repeats the tested result. This only holds if the block's first draw
        // after seeding uses that same bound. With bound 1 and zero false no seed fits, and the
        // loop never ends.
        for (long seed = 0; ; seed++) {
            world.field_9229.method_43052(seed);
            if ((world.field_9229.method_43048(bound) == 0) == zero) {
                world.field_9229.method_43052(seed);
                return;
            }
        }
    }

    private static List<Double> outline(class_3218 world) {
        // Takes the first box in the shape's box list, so it fails on an empty shape.
        class_238 box = world.method_8320(EGG).method_26218(world, EGG).method_1090().get(0);
        // Scaling by 16 gives the box in sixteenths of a block: one egg is 3 to 12 wide and 0 to 7
        // tall.
        return List.of(box.field_1323 * 16, box.field_1322 * 16, box.field_1321 * 16, box.field_1320 * 16, box.field_1325 * 16, box.field_1324 * 16);
    }

    @Test
    void placedEggHatchesIntoASmallLesserTaratect() {
        Game.boot();
        class_3218 world = world(class_2246.field_10340);
        place(world, new class_1657(world), 1);
        world.setTimeOfDay(HATCHING_TIME);
        // Three random ticks inside the hatching window take HATCH from 0 to 1, then to 2, and
        // then hatch the egg, leaving air.
        for (int i = 0; i < 3; i++) {
            world.randomTick(EGG);
        }
        assertTrue(world.method_8320(EGG).method_26215());
        assertSame(KumodesuEntities.SMALL_LESSER_TARATECT.get(), world.getEntities().get(0).method_5864());
    }

    @Test
    void eggsStackToFourAndTheOutlineWidens() {
        Game.boot();
        class_3218 world = world(class_2246.field_10340);
        class_1657 player = new class_1657(world);
        place(world, player, 1);
        assertEquals(1, get(world, EGG, true));
        assertEquals(0, get(world, EGG, false));
        assertEquals(List.of(3.0, 0.0, 3.0, 12.0, 7.0, 12.0), outline(world));
        place(world, player, 1);
        assertEquals(List.of(1.0, 0.0, 1.0, 15.0, 7.0, 15.0), outline(world));
        // A sneaking player's use places a new one-egg block above instead of adding to the stack.
        // Once that block is removed, three more eggs take the stack from 2 to 5, capped at 4.
        player.method_5660(true);
        place(world, player, 1);
        assertEquals(2, get(world, EGG, true));
        assertEquals(1, get(world, EGG.method_10084(), true));
        world.method_8650(EGG.method_10084(), false);
        player.method_5660(false);
        place(world, player, 3);
        assertEquals(4, get(world, EGG, true));
        assertEquals(1, get(world, EGG.method_10084(), true));
    }

    @Test
    void hatchesOnStoneInTheSkyWindowOrOnTheRareRoll() {
        Game.boot();
        class_3218 world = world(class_2246.GRANITE);
        place(world, new class_1657(world), 4);
        world.setTimeOfDay(NOON);
        roll(world, 500, false);
        world.randomTick(EGG);
        assertEquals(0, get(world, EGG, false));
        roll(world, 500, true);
        world.randomTick(EGG);
        assertEquals(1, get(world, EGG, false));
        world.setTimeOfDay(HATCHING_TIME);
        float skyAngle = world.method_30274(1.0F);
        assertTrue(skyAngle > 0.65 && skyAngle < 0.69);
        roll(world, 500, false);
        world.randomTick(EGG);
        assertEquals(2, get(world, EGG, false));
        world.randomTick(EGG);
        assertTrue(world.method_8320(EGG).method_26215());
        List<class_1297> young = world.getEntities();
        assertEquals(4, young.size());
        for (int i = 0; i < 4; i++) {
            assertSame(KumodesuEntities.SMALL_LESSER_TARATECT.get(), young.get(i).method_5864());
            assertEquals(List.of(0.3 + 0.2 * i, 1.0, 0.3), List.of(young.get(i).method_23317(), young.get(i).method_23318(), young.get(i).method_23321()));
        }

        world = world(class_2246.field_10566);
        place(world, new class_1657(world), 1);
        world.setTimeOfDay(HATCHING_TIME);
        for (int i = 0; i < 5; i++) {
            roll(world, 500, true);
            world.randomTick(EGG);
        }
        assertEquals(0, get(world, EGG, false));
    }

    @Test
    void steppingOrLandingBreaksAnEggOnItsRoll() {
        Game.boot();
        class_3218 world = world(class_2246.field_10340);
        class_1657 player = new class_1657(world);
        place(world, player, 3);
        roll(world, 100, false);
        world.stepOn(player, EGG);
        assertEquals(3, get(world, EGG, true));
        roll(world, 100, true);
        world.stepOn(player, EGG);
        assertEquals(2, get(world, EGG, true));
        roll(world, 3, false);
        world.landOn(player, EGG, 3.0F);
        assertEquals(2, get(world, EGG, true));
        roll(world, 3, true);
        world.landOn(player, EGG, 3.0F);
        assertEquals(1, get(world, EGG, true));
        player.method_5660(true);
        roll(world, 100, true);
        world.stepOn(player, EGG);
        assertEquals(1, get(world, EGG, true));
        player.method_5660(false);
        roll(world, 100, true);
        world.stepOn(player, EGG);
        assertTrue(world.method_8320(EGG).method_26215());
    }

    @Test
    void onlyPlayersAndGriefingMobsBreakEggs() {
        Game.boot();
        class_3218 world = world(class_2246.field_10340);
        place(world, new class_1657(world), 3);
        for (class_1299<?> spared : List.of(KumodesuEntities.SMALL_LESSER_TARATECT.get(), class_1299.BAT, class_1299.ITEM)) {
            roll(world, 100, true);
            world.stepOn(spared.method_5883(world), EGG);
        }
        class_1297 zombie = class_1299.ZOMBIE.method_5883(world);
        roll(world, 3, true);
        world.landOn(zombie, EGG, 3.0F);
        assertEquals(3, get(world, EGG, true));
        roll(world, 100, true);
        world.stepOn(zombie, EGG);
        assertEquals(2, get(world, EGG, true));
        world.method_8450().set(class_1928.field_19388, false);
        roll(world, 100, true);
        world.stepOn(zombie, EGG);
        assertEquals(2, get(world, EGG, true));
        roll(world, 100, true);
        world.stepOn(new class_1657(world), EGG);
        assertEquals(1, get(world, EGG, true));
    }

    @Test
    void playerBreakingTakesOneEgg() {
        Game.boot();
        class_3218 world = world(class_2246.field_10340);
        class_1657 player = new class_1657(world);
        place(world, player, 2);
        world.playerBreak(player, EGG);
        assertEquals(1, get(world, EGG, true));
        world.playerBreak(player, EGG);
        assertTrue(world.method_8320(EGG).method_26215());
    }
}
