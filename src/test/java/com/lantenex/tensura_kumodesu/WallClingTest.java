/*
 * Checks the client-side climbing from the learnt SPIDERMOVEMENT skill by setting up a player
 * against a two-block wall and running a single client tick. Each setup builds its own client
 * world and installs it, with its player, into the shared client instance, so the next mc.tick()
 * acts on that player. Vertical velocity and field_6017 are read afterwards to tell whether the
 * player climbs, holds still or is left alone.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class WallClingTest {
    /**
     * A single shared client instance, so each setup replaces its current world and player fields.
     */
    private final class_310 mc = class_310.method_1551();

    // A player walked 0.3 east from x (from 0.5 it stops against the two-block wall at x = 1), with the skill learnt.
    private class_746 player(boolean toggled, double x, double vx, double vy) {
        class_638 world = new class_638();
        world.method_8652(new class_2338(1, 0, 0), class_2246.field_10340.method_9564(), 3);
        world.method_8652(new class_2338(1, 1, 0), class_2246.field_10340.method_9564(), 3);
        class_746 player = new class_746(world);
        world.method_8649(player);
        player.method_5814(x, 0.0, 0.5);
        // From x 0.5 the move stops at the wall, but from 0.3 it ends short of it, which gives the
        // no-wall case below.
        player.move(0.3, 0.0, 0.0);
        player.method_18800(vx, vy, 0.0);
        // Set to 3 before each tick so the tests can see whether climbing clears it to 0 or leaves
        // it alone.
        player.field_6017 = 3.0F;
        ManasSkill skill = KumoIntrinsicSkills.SPIDERMOVEMENT.get();
        SkillAPI.getSkillsFrom(player).learnSkill(skill);
        if (toggled) SkillAPI.getSkillsFrom(player).toggleSkill(skill);
        mc.field_1687 = world;
        mc.field_1724 = player;
        return player;
    }

    @Test
    void movingBesideAWallClimbs() {
        Game.boot();
        class_746 player = player(true, 0.5, 0.1, -0.3);
        mc.tick();
        // Starting at −0.3, the vertical velocity must rise to at least 0.2, while the horizontal
        // 0.1 is kept.
        assertTrue(player.method_18798().field_1351 >= 0.2);
        assertEquals(0.1, player.method_18798().field_1352);
        assertEquals(0.0F, player.field_6017);

        player.method_18800(0.1, 0.5, 0.0);
        mc.tick();
        // An upward velocity of 0.5, already above the climb speed, is kept, not lowered.
        assertEquals(0.5, player.method_18798().field_1351);
    }

    @Test
    void sneakingJumpingOrABlockedBoxHoldsWithoutRising() {
        Game.boot();
        class_746 sneaking = player(true, 0.5, 0.0, 0.4);
        sneaking.method_5660(true);
        mc.tick();
        // Sneaking against the wall holds still: an upward 0.4 drops to 0 and field_6017 clears.
        assertEquals(0.0, sneaking.method_18798().field_1351);
        assertEquals(0.0F, sneaking.field_6017);

        class_746 jumping = player(true, 0.5, 0.1, 0.4);
        mc.field_1690.field_1903.setPressed(true);
        // try/finally releases the key even if the tick throws, so the pressed state cannot leak
        // into later ticks through the shared client.
        try {
            mc.tick();
        } finally {
            mc.field_1690.field_1903.setPressed(false);
        }
        assertEquals(0.0, jumping.method_18798().field_1351);
        class_746 falling = player(true, 0.5, 0.0, -0.3);
        falling.method_5660(true);
        mc.tick();
        // With no horizontal velocity, a sneaking player is not held: the fall of −0.3 stays
        // unchanged.
        assertEquals(-0.3, falling.method_18798().field_1351);

        class_746 blocked = player(true, 0.5, 0.1, -0.3);
        // A block above the player's own column blocks rising, so the player only holds at 0.
        blocked.method_37908().method_8652(new class_2338(0, 1, 0), class_2246.field_10340.method_9564(), 3);
        mc.tick();
        assertEquals(0.0, blocked.method_18798().field_1351);
    }

    @Test
    void withoutTheToggleAWallOrMovementNothingChanges() {
        Game.boot();
        // All three players are built first, and each build replaces the client's player. The loop
        // then reinstalls each one before ticking: not toggled, not against the wall (from x 0.3),
        // and not moving sideways.
        for (class_746 player : new class_746[] {player(false, 0.5, 0.1, -0.3), player(true, 0.3, 0.1, -0.3), player(true, 0.5, 0.0, -0.3)}) {
            mc.field_1724 = player;
            mc.field_1687 = (class_638) player.method_37908();
            mc.tick();
            // The x part is taken from the player itself, so the check only requires y to stay at
            // −0.3 and z at 0, with field_6017 still 3.
            assertEquals(new class_243(player.method_18798().field_1352, -0.3, 0.0), player.method_18798());
            assertEquals(3.0F, player.field_6017);
        }
    }
}
