// Stand-in for the host mod's races, not the real one: the ogre and the divine fighter it may evolve into.
package io.github.manasmods.tensura.registry.race;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.race.ogre.OgreRace;
import io.github.manasmods.tensura.race.template.DefaultRace;

public class TensuraRaces {
    private static final DeferredRegister<ManasRace> RACES = DeferredRegister.create("tensura", RaceAPI.getRaceRegistryKey());
    public static final RegistrySupplier<OgreRace> OGRE = RACES.register("ogre", OgreRace::new);
    public static final RegistrySupplier<DefaultRace> DIVINE_FIGHTER = RACES.register("divine_fighter", () -> new DefaultRace(ManasRace.Difficulty.HARD));

    public static void init() {
        RACES.register();
    }
}
