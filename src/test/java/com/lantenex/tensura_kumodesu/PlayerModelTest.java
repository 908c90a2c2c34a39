/*
 * Verifies how race changes the player model for players and their clones: which model parts are
 * visible, which armour slots and held items are drawn, eye height, shadow radius, and the Arachne
 * body offset. player spawns a class_746 holding a Taratect egg in slot field_6173 so held-item
 * draws can be observed, and clone spawns a CloneEntity owned by a given player and holding the
 * same item. render clears the recorders on the held-item renderer and the armour feature, renders
 * the entity, and returns its renderer so the model it posed can be read.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.blocks.KumodesuBlocks;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;

import java.util.List;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5134;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_922;
import net.minecraft.class_970;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class PlayerModelTest {
    private final class_310 mc = class_310.method_1551();
    private final class_638 world = new class_638();

    private class_746 player(ManasRace race) {
        class_746 player = new class_746(world);
        world.method_8649(player);
        // Gives the player something to hold, so that held-item draws, or their absence, show up
        // in the recorder.
        player.method_5673(class_1304.field_6173, new class_1799(KumodesuBlocks.TARATECT_EGG.get()));
        if (race != null) RaceAPI.getRaceFrom(player).setRace(race);
        return player;
    }

    private CloneEntity clone(class_742 owner) {
        CloneEntity clone = HumanEntityTypes.CLONE.get().method_5883(world);
        clone.method_6174(owner.method_5667());
        clone.method_5673(class_1304.field_6173, new class_1799(KumodesuBlocks.TARATECT_EGG.get()));
        world.method_8649(clone);
        return clone;
    }

    private class_922<?, ?> render(class_1309 entity) {
        mc.field_1687 = world;
        // When the rendered entity is a class_746, it becomes the client player itself. For any
        // other entity a fresh class_746 is used.
        mc.field_1724 = entity instanceof class_746 local ? local : new class_746(world);
        // Both recorders accumulate across renders and are cleared here, so each assertion sees
        // only this render.
        mc.getHeldItemRenderer().draws.clear();
        armour().drawnSlots.clear();
        mc.method_1561().render(entity, 1.0F, new class_4587(), new class_4597.Recorder(), 0xF000F0);
        return (class_922<?, ?>) mc.method_1561().method_3953(entity);
    }

    private class_970<?, ?, ?> armour() {
        return (class_970<?, ?, ?>) mc.method_1561().playerRenderer(false).getFeatures().stream()
                .filter(f -> f instanceof class_970).findFirst().orElseThrow();
    }

    /**
     * The twelve model parts whose field_3665 flag the first test checks.
     */
    private static List<class_630> parts(class_591<?> m) {
        return List.of(m.field_3398, m.field_3394, m.field_3391, m.field_3401, m.field_27433, m.field_3392, m.field_3397,
                m.field_3483, m.field_3484, m.field_3486, m.field_3482, m.field_3479);
    }

    /**
     * Expected hidden parts: Arachne hides four of the twelve, Taratect hides all twelve, and any
     * other race, including none, hides nothing.
     */
    private static Set<class_630> hidden(ManasRace race, class_591<?> m) {
        if (race == KumodesuRaces.ARACHNE.get()) return Set.of(m.field_3392, m.field_3397, m.field_3482, m.field_3479);
        return race == KumodesuRaces.TARATECT.get() ? Set.copyOf(parts(m)) : Set.of();
    }

    private boolean heldDrawn(class_1297 entity) {
        return mc.getHeldItemRenderer().draws.stream().anyMatch(d -> d.entity() == entity);
    }

    @Test
    void theModelHidesPartsByRaceForThePlayerAndItsClones() {
        Game.boot();
        for (ManasRace race : new ManasRace[] {KumodesuRaces.TARATECT.get(), KumodesuRaces.ARACHNE.get(), KumodesuRaces.WRATH_ONI.get(), null}) {
            class_746 player = player(race);
            for (class_1309 entity : List.of(player, clone(player))) {
                class_591<?> model = (class_591<?>) render(entity).method_4038();
                for (class_630 part : parts(model)) {
                    // field_3665 must be true exactly for parts outside the hidden set, checked
                    // for the player and for its clone, so a clone's model follows its owner's
                    // race.
                    assertEquals(!hidden(race, model).contains(part), part.field_3665, race + " " + entity);
                }
            }
        }
    }

    @Test
    void armourAndHeldItemsFollowTheRace() {
        Game.boot();
        class_746 taratect = player(KumodesuRaces.TARATECT.get());
        render(taratect);
        // A Taratect draws no armour slots and no held item, and neither does its clone.
        assertEquals(List.of(), armour().drawnSlots);
        assertTrue(!heldDrawn(taratect));
        CloneEntity taratectClone = clone(taratect);
        render(taratectClone);
        assertTrue(!heldDrawn(taratectClone));

        class_746 arachne = player(KumodesuRaces.ARACHNE.get());
        render(arachne);
        // List equality also checks order. Arachne draws field_6174 then field_6169 and shows held
        // items, as does its clone. Wrath Oni draws four slots in the order listed.
        assertEquals(List.of(class_1304.field_6174, class_1304.field_6169), armour().drawnSlots);
        assertTrue(heldDrawn(arachne));
        CloneEntity arachneClone = clone(arachne);
        render(arachneClone);
        assertTrue(heldDrawn(arachneClone));

        class_746 oni = player(KumodesuRaces.WRATH_ONI.get());
        render(oni);
        assertEquals(List.of(class_1304.field_6174, class_1304.field_6172, class_1304.field_6166, class_1304.field_6169), armour().drawnSlots);
        assertTrue(heldDrawn(oni));
    }

    @Test
    void shadowEyeHeightAndArachneOffsetFollowTheRace() {
        Game.boot();
        TaratectConfig.Taratect config = ConfigRegistry.getConfig(TaratectConfig.class).Taratect;
        class_746 player = player(null);
        // Baseline eye height with no race. Setting Taratect multiplies it by
        // config.getEyeHeight(); for example, a factor of 0.5 halves it.
        float eyeHeight = player.method_5751();
        RaceAPI.getRaceFrom(player).setRace(KumodesuRaces.TARATECT.get());
        assertEquals(eyeHeight * config.getEyeHeight(), player.method_5751(), 1.0E-5F);
        // With a scale base of 2, the last shadow radius must be the configured shadow size times
        // 2.
        player.method_5996(class_5134.GENERIC_SCALE).method_6192(2.0);
        render(player);
        assertEquals(config.getShadowSize() * 2.0F, mc.method_1561().lastShadowRadius, 1.0E-5F);

        render(player(null));
        // The body pose is copied into a new Matrix4f, so the Arachne render below cannot change
        // this baseline. translate then edits only the copy.
        Matrix4f plain = new Matrix4f(mc.method_1561().playerRenderer(false).method_4038().field_3391.lastPose);
        render(player(KumodesuRaces.ARACHNE.get()));
        Matrix4f arachne = mc.method_1561().playerRenderer(false).method_4038().field_3391.lastPose;
        // The Arachne body pose must equal the raceless pose shifted by −0.7 on y.
        assertTrue(plain.translate(0.0F, -0.7F, 0.0F).equals(arachne, 1.0E-5F));
    }
}
