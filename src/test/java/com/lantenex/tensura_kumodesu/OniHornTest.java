/*
 * Checks that OniHornLayer draws horns, meaning a requested layer whose texture path contains
 * "wrathoni", for a Wrath Oni player and for clones whose owner is a loaded Wrath Oni player, and
 * for no other case tried. It also checks that the horn head copies the player model's head angles
 * and pose at the player's scale. player spawns a class_746 with fixed angles and position and an
 * optional race, and hornsDrawn renders an entity into a Recorder and scans its requested layers.
 * hornHead reaches the Wrath Oni horn model through the layer's private modelMap by reflection.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.client.renderer.layers.OniHornLayer;
import com.lantenex.tensura_kumodesu.entity.model.WrathOni;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5134;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_922;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class OniHornTest {
    private final class_310 mc = class_310.method_1551();
    private final class_638 world = new class_638();

    private class_746 player(ManasRace race) {
        class_746 player = new class_746(world);
        world.method_8649(player);
        // The clone test sets 25 on the clone itself and expects horn yaw at 25°, so horn angles
        // come from the rendered entity's own fields, not from its owner's 30.
        player.field_6241 = player.field_6259 = 30.0F;
        player.method_5808(0.0, 64.0, 0.0, 0.0F, 10.0F);
        if (race != null) RaceAPI.getRaceFrom(player).setRace(race);
        return player;
    }

    private boolean hornsDrawn(class_1309 entity) {
        mc.field_1687 = world;
        // A fresh class_746 is made the client player, so the entity being rendered is never the
        // one in field_1724.
        mc.field_1724 = new class_746(world);
        class_4597.Recorder buffers = new class_4597.Recorder();
        mc.method_1561().render(entity, 1.0F, new class_4587(), buffers, 0xF000F0);
        return buffers.requested.stream().anyMatch(layer -> layer.texture.method_12832().contains("wrathoni"));
    }

    // The horn model's head, read from the layer's race-to-model map.
    private static class_630 hornHead(class_922<?, ?> renderer) throws ReflectiveOperationException {
        Object layer = renderer.getFeatures().stream().filter(f -> f instanceof OniHornLayer).findFirst().orElseThrow();
        // The field is looked up by name, so renaming modelMap makes getDeclaredField throw
        // NoSuchFieldException here.
        Field models = OniHornLayer.class.getDeclaredField("modelMap");
        models.setAccessible(true);
        WrathOni<?> model = (WrathOni<?>) ((Map<?, ?>) models.get(layer)).get(KumodesuRaces.WRATH_ONI.get());
        return model.root.method_32086("head");
    }

    @Test
    void aWrathOniPlayerWearsHornsFollowingItsHeadAtItsScale() throws ReflectiveOperationException {
        Game.boot();
        class_746 player = player(KumodesuRaces.WRATH_ONI.get());
        float scale = 2.0F;
        // Sets the scale base to 2, which the expected pose below uses as scale.
        player.method_5996(class_5134.GENERIC_SCALE).method_6192(scale);
        assertTrue(hornsDrawn(player));

        class_572<?> model = mc.method_1561().playerRenderer(false).method_4038();
        class_630 horns = hornHead(mc.method_1561().playerRenderer(false));
        // The horns must copy the head's yaw and pitch exactly, with no tolerance.
        assertEquals(model.field_3398.yaw, horns.yaw);
        assertEquals(model.field_3398.pitch, horns.pitch);
        Matrix4f body = model.field_3391.lastPose;
        // Expected pose: take the body pose, shift y by 1.5 − 1.5·scale (−1.5 at scale 2), scale
        // by 2, undo the body pose, then apply the head pose. invert writes into a new matrix, so
        // body itself is left unchanged.
        Matrix4f expected = new Matrix4f(body).translate(0.0F, 1.5F - 1.5F * scale, 0.0F).scale(scale)
                .mul(body.invert(new Matrix4f())).mul(model.field_3398.lastPose);
        assertTrue(expected.equals(horns.lastPose, 1.0E-4F), expected + " != " + horns.lastPose);
    }

    @Test
    void clonesOfAWrathOniGetHornsAndOtherRacesNone() throws ReflectiveOperationException {
        Game.boot();
        CloneEntity clone = HumanEntityTypes.CLONE.get().method_5883(world);
        // The clone's owner is the uuid of a Wrath Oni player spawned into the same world, so the
        // owner can be found there.
        clone.method_6174(player(KumodesuRaces.WRATH_ONI.get()).method_5667());
        clone.field_6241 = clone.field_6259 = 25.0F;
        world.method_8649(clone);
        assertTrue(hornsDrawn(clone));
        class_922<?, ?> renderer = (class_922<?, ?>) mc.method_1561().method_3953(clone);
        assertEquals(Math.toRadians(25.0), hornHead(renderer).yaw, 1.0E-5);
        // A clone owned by a random uuid with no matching entity in the world gets no horns.
        CloneEntity ownerNotLoaded = HumanEntityTypes.CLONE.get().method_5883(world);
        ownerNotLoaded.method_6174(UUID.randomUUID());
        world.method_8649(ownerNotLoaded);
        assertFalse(hornsDrawn(ownerNotLoaded));

        // Taratect, Arachne, Ogre King and no race at all (null) must give no horns, both on the
        // player and on a clone it owns.
        for (ManasRace race : new ManasRace[] {KumodesuRaces.TARATECT.get(), KumodesuRaces.ARACHNE.get(), KumodesuRaces.OGRE_KING.get(), null}) {
            class_746 player = player(race);
            assertFalse(hornsDrawn(player), String.valueOf(race));
            CloneEntity other = HumanEntityTypes.CLONE.get().method_5883(world);
            other.method_6174(player.method_5667());
            world.method_8649(other);
            assertFalse(hornsDrawn(other), String.valueOf(race));
        }
    }
}
