/*
 * Checks that while ReincarnationScreen is open, the race chosen on it is reported for the
 * client-side player in place of that player's stored race, and that closing the screen brings the
 * stored race back. race() reads through RaceAPI, so the assertions see exactly what the preview
 * returns. Each test opens the screen on the shared client and closes it in a finally block.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.client.screen.ReincarnationScreen;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class RacePreviewTest {
    /**
     * The client object is shared, so a screen left open here would still be open in later tests.
     */
    private final class_310 mc = class_310.method_1551();
    private final class_638 world = new class_638();

    /**
     * Empty when the entity has no race instance.
     */
    private static Optional<ManasRace> race(class_1309 entity) {
        return RaceAPI.getRaceFrom(entity).getRace().map(ManasRaceInstance::getRace);
    }

    @Test
    void theSelectedRaceIsPreviewedWhileTheScreenIsOpen() {
        Game.boot();
        class_746 player = new class_746(world);
        RaceAPI.getRaceFrom(player).setRace(KumodesuRaces.TARATECT.get());
        ReincarnationScreen screen = new ReincarnationScreen();
        mc.method_1507(screen);
        try {
            screen.selectRace(KumodesuRaces.ARACHNE.get());
            // After a selection, the preview is visible through the ordinary race lookup.
            assertEquals(Optional.of(KumodesuRaces.ARACHNE.get()), race(player));
        } finally {
            // Closing in finally ends the preview even if an assertion inside the try failed.
            mc.method_1507(null);
        }
        assertEquals(Optional.of(KumodesuRaces.TARATECT.get()), race(player));
    }

    @Test
    void noSelectionAMobAServerPlayerOrAChangeMadeDuringThePreviewUseTheStoredRace() {
        Game.boot();
        class_746 player = new class_746(world);
        RaceAPI.getRaceFrom(player).setRace(KumodesuRaces.TARATECT.get());
        class_1309 mob = KumodesuEntities.TARATECT.get().method_5883(world);
        class_1657 serverPlayer = new class_1657(new class_3218(1));
        RaceAPI.getRaceFrom(serverPlayer).setRace(KumodesuRaces.TARATECT.get());
        ReincarnationScreen screen = new ReincarnationScreen();
        mc.method_1507(screen);
        try {
            assertEquals(Optional.of(KumodesuRaces.TARATECT.get()), race(player));
            screen.selectRace(KumodesuRaces.ARACHNE.get());
            assertEquals(Optional.empty(), race(mob));
            assertEquals(Optional.of(KumodesuRaces.TARATECT.get()), race(serverPlayer));
            RaceAPI.getRaceFrom(player).setRace(KumodesuRaces.WRATH_ONI.get());
            assertEquals(Optional.of(KumodesuRaces.ARACHNE.get()), race(player));
        } finally {
            mc.method_1507(null);
        }
        assertEquals(Optional.of(KumodesuRaces.WRATH_ONI.get()), race(player));
    }
}
