/*
 * Checks the render layer that draws a taratect model under players of taratect races. player()
 * builds a client player with fixed rotations, limb motion, crouch state and an optional race.
 * render() runs the entity renderer and keeps only the taratect draws. assertDrawnAt compares a
 * draw's translation with the player renderer's feature pose, turned half a turn about X and moved
 * down by a given distance. The tests check the state copied onto the taratect, its vertical
 * offset for crouching and for ARACHNE, and how one taratect is kept per player.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.entity.taratect.SmallLesserTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.SmallTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.TaratectEntity;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.renderer.GeoRenderer;

class TaratectLayerTest {
    private final class_310 mc = class_310.method_1551();
    private final class_638 world = new class_638();

    private class_742 player(ManasRace race, boolean crouching) {
        class_742 player = new class_742(world);
        world.method_8649(player);
        // A head yaw of 170 against a body yaw of -170 differs by 340, which wraps to the -20 that
        // the first test expects as the taratect's head yaw.
        player.field_6259 = player.field_6241 = 170.0F;
        player.field_6220 = player.field_6283 = -170.0F;
        player.method_5808(0.0, 64.0, 0.0, 0.0F, 20.0F);
        // The limb state is advanced twice, and the first test compares the taratect's limb values
        // directly with what the player reports.
        player.field_42108.updateLimbs(0.3F, 1.0F);
        player.field_42108.updateLimbs(0.5F, 1.0F);
        player.method_5660(crouching);
        if (race != null) RaceAPI.getRaceFrom(player).setRace(race);
        return player;
    }

    private List<GeoRenderer.Draw> render(class_742 player) {
        // Points the client at this world and a fresh local player before each render, then clears
        // the shared draw list so only this render's draws remain.
        mc.field_1687 = world;
        mc.field_1724 = new class_746(world);
        GeoRenderer.DRAWS.clear();
        mc.method_1561().render(player, 1.0F, new class_4587(), new class_4597.Recorder(), 0xF000F0);
        // Re-render draws are left out, so each taratect model is counted once.
        return GeoRenderer.DRAWS.stream().filter(d -> !d.reRender() && d.animatable() instanceof SmallLesserTaratectEntity).toList();
    }

    // The pose the player renderer hands its features: that of the body part, which sits at the origin unturned.
    private Matrix4f featurePose(class_742 player) {
        render(player);
        // Copied into a new matrix so the next render cannot change the reference pose.
        return new Matrix4f(mc.method_1561().playerRenderer(false).method_4038().field_3391.lastPose);
    }

    private static void assertDrawnAt(Matrix4f featurePose, float drop, GeoRenderer.Draw draw) {
        // Rotating into a new matrix leaves featurePose unchanged, so one pose can be reused for
        // several checks.
        Vector3f expected = featurePose.rotateX((float) Math.PI, new Matrix4f()).transformPosition(new Vector3f(0, -drop, 0));
        Vector3f actual = draw.pose().getTranslation(new Vector3f());
        assertTrue(expected.equals(actual, 1.0E-4F), expected + " != " + actual);
    }

    @Test
    void aTaratectPlayerDrawsItsTaratectCopyingThePlayer() {
        Game.boot();
        class_742 player = player(KumodesuRaces.TARATECT.get(), false);
        List<GeoRenderer.Draw> draws = render(player);
        assertEquals(1, draws.size());
        TaratectEntity mob = assertInstanceOf(TaratectEntity.class, draws.get(0).animatable());
        assertSame(player, mob.getOwner());
        assertEquals(-20.0F, mob.getCustomHeadYaw(), 1.0E-4F);
        assertEquals(20.0F, mob.getCustomHeadPitch());
        assertEquals(player.field_42108.method_48569(), mob.getLimbSwing());
        assertEquals(player.field_42108.method_48570(1.0F), mob.getLimbSwingAmount());
        assertTrue(mob.isPlayerMoving());
        assertFalse(mob.isPlayerCrouching());
        assertDrawnAt(featurePose(player(null, false)), 1.5F, draws.get(0));
    }

    @Test
    void crouchingAndArachneLowerTheTaratect() {
        Game.boot();
        class_742 crouching = player(KumodesuRaces.TARATECT.get(), true);
        GeoRenderer.Draw draw = render(crouching).get(0);
        assertTrue(((SmallLesserTaratectEntity) draw.animatable()).isPlayerCrouching());
        assertDrawnAt(featurePose(player(null, true)), 1.38F, draw);

        class_742 arachne = player(KumodesuRaces.ARACHNE.get(), false);
        assertDrawnAt(featurePose(arachne), 2.2F, render(arachne).get(0));
    }

    @Test
    void oneTaratectPerPlayerReplacedWhenTheRaceChanges() {
        Game.boot();
        class_742 first = player(KumodesuRaces.TARATECT.get(), false);
        class_742 second = player(KumodesuRaces.TARATECT.get(), false);
        Object mob = render(first).get(0).animatable();
        assertSame(mob, render(first).get(0).animatable());
        assertNotSame(mob, render(second).get(0).animatable());

        RaceAPI.getRaceFrom(first).setRace(KumodesuRaces.SMALL_TARATECT.get());
        Object small = render(first).get(0).animatable();
        assertInstanceOf(SmallTaratectEntity.class, small);
        assertFalse(small instanceof TaratectEntity);
        assertSame(first, ((SmallTaratectEntity) small).getOwner());

        RaceAPI.getRaceFrom(first).setRace(KumodesuRaces.WRATH_ONI.get());
        assertEquals(List.of(), render(first));
        assertEquals(List.of(), render(player(null, false)));
    }
}
