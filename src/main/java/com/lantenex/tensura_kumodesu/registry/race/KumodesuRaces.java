/*
 * Holds one deferred register for the race registry under the "tensura_kumodesu" namespace and
 * adds entries to it, each a name paired with a constructor reference. Nothing is built until init
 * calls register. After that, each public supplier hands back its race through get(), which is how
 * races such as EdeSaineRace name their evolutions.
 */
package com.lantenex.tensura_kumodesu.registry.race;

import com.lantenex.tensura_kumodesu.races.monster.ArchTaratectRace;
import com.lantenex.tensura_kumodesu.races.monster.GreatTaratectRace;
import com.lantenex.tensura_kumodesu.races.monster.GreaterTaratectRace;
import com.lantenex.tensura_kumodesu.races.monster.QueenTaratectRace;
import com.lantenex.tensura_kumodesu.races.monster.SmallTaratectRace;
import com.lantenex.tensura_kumodesu.races.monster.TaratectRace;
import com.lantenex.tensura_kumodesu.races.ogre.HighOgreRace;
import com.lantenex.tensura_kumodesu.races.ogre.OgreGeneralRace;
import com.lantenex.tensura_kumodesu.races.ogre.OgreKingRace;
import com.lantenex.tensura_kumodesu.races.ogre.OgreShamanRace;
import com.lantenex.tensura_kumodesu.races.ogre.WrathOniRace;
import com.lantenex.tensura_kumodesu.races.other.OrthocadinahtRace;
import com.lantenex.tensura_kumodesu.races.other.SmallLesserTaratectRace;
import com.lantenex.tensura_kumodesu.races.poison.GreatPoisonTaratectRace;
import com.lantenex.tensura_kumodesu.races.poison.LesserPoisonTaratectRace;
import com.lantenex.tensura_kumodesu.races.poison.LesserTaratectRace;
import com.lantenex.tensura_kumodesu.races.poison.PoisonTaratectRace;
import com.lantenex.tensura_kumodesu.races.poison.SmallPoisonTaratectRace;
import com.lantenex.tensura_kumodesu.races.spec.ArachneRace;
import com.lantenex.tensura_kumodesu.races.spec.EdeSaineRace;
import com.lantenex.tensura_kumodesu.races.spec.ZanaHorowaRace;
import com.lantenex.tensura_kumodesu.races.spec.ZoaEleRace;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;

/**
 * Every race of the mod, each under the id its class's constant names (the small lesser taratect's
 * class has none). The races are built when the register fires, after the config is loaded.
 */
public class KumodesuRaces {
    /**
     * Keyed by RaceAPI's registry key, so these entries sit beside other mods' races and are told
     * apart by namespace.
     */
    private static final DeferredRegister<ManasRace> RACES = DeferredRegister.create("tensura_kumodesu", RaceAPI.getRaceRegistryKey());

    /**
     * The only entry named by a literal string; every other entry takes method_12832() of a static
     * constant on its race class, so editing that constant's value renames the race.
     */
    public static final RegistrySupplier<ManasRace> SMALL_LESSER_TARATECT = RACES.register("small_lesser_taratect", SmallLesserTaratectRace::new);
    public static final RegistrySupplier<ManasRace> SMALL_TARATECT = RACES.register(SmallTaratectRace.SmallTaratect.method_12832(), SmallTaratectRace::new);
    public static final RegistrySupplier<ManasRace> TARATECT = RACES.register(TaratectRace.Taratect.method_12832(), TaratectRace::new);
    public static final RegistrySupplier<ManasRace> GREAT_TARATECT = RACES.register(GreatTaratectRace.GreatTaratect.method_12832(), GreatTaratectRace::new);
    public static final RegistrySupplier<ManasRace> GREATER_TARATECT = RACES.register(GreaterTaratectRace.GreaterTaratect.method_12832(), GreaterTaratectRace::new);
    public static final RegistrySupplier<ManasRace> ARCH_TARATECT = RACES.register(ArchTaratectRace.ArchTaratect.method_12832(), ArchTaratectRace::new);
    /**
     * Both of EdeSaineRace's evolution getters return this supplier's race.
     */
    public static final RegistrySupplier<ManasRace> QUEEN_TARATECT = RACES.register(QueenTaratectRace.QueenTaratect.method_12832(), QueenTaratectRace::new);
    public static final RegistrySupplier<ManasRace> SMALL_POISON_TARATECT = RACES.register(SmallPoisonTaratectRace.SmallPoisonTaratect.method_12832(), SmallPoisonTaratectRace::new);
    public static final RegistrySupplier<ManasRace> LESSER_TARATECT = RACES.register(LesserTaratectRace.LesserTaratect.method_12832(), LesserTaratectRace::new);
    public static final RegistrySupplier<ManasRace> LESSER_POISON_TARATECT = RACES.register(LesserPoisonTaratectRace.LesserPoisonTaratect.method_12832(), LesserPoisonTaratectRace::new);
    public static final RegistrySupplier<ManasRace> POISON_TARATECT = RACES.register(PoisonTaratectRace.PoisonTaratect.method_12832(), PoisonTaratectRace::new);
    public static final RegistrySupplier<ManasRace> GREAT_POISON_TARATECT = RACES.register(GreatPoisonTaratectRace.GreatPoisonTaratect.method_12832(), GreatPoisonTaratectRace::new);
    /**
     * EdeSaineRace extends the race registered here and lists it as its only previous evolution.
     */
    public static final RegistrySupplier<ManasRace> ZOA_ELE = RACES.register(ZoaEleRace.ZoaEle.method_12832(), ZoaEleRace::new);
    /**
     * Reading EdeSaineRace.EdeSaine initializes EdeSaineRace, and with it ZoaEleRace, when
     * KumodesuRaces first loads, so its CONFIG reference is taken from ConfigRegistry at that
     * point; the constructor, and the config values it reads through that reference, run only when
     * the register fires.
     */
    public static final RegistrySupplier<ManasRace> EDE_SAINE = RACES.register(EdeSaineRace.EdeSaine.method_12832(), EdeSaineRace::new);
    public static final RegistrySupplier<ManasRace> ZANA_HOROWA = RACES.register(ZanaHorowaRace.ZanaHorowa.method_12832(), ZanaHorowaRace::new);
    public static final RegistrySupplier<ManasRace> ARACHNE = RACES.register(ArachneRace.Arachne.method_12832(), ArachneRace::new);
    public static final RegistrySupplier<ManasRace> ORTHOCADINAHT = RACES.register(OrthocadinahtRace.Orthocadinaht.method_12832(), OrthocadinahtRace::new);
    public static final RegistrySupplier<ManasRace> OGRE_SHAMAN = RACES.register(OgreShamanRace.OgreShaman.method_12832(), OgreShamanRace::new);
    public static final RegistrySupplier<ManasRace> HIGH_OGRE = RACES.register(HighOgreRace.HighOgre.method_12832(), HighOgreRace::new);
    public static final RegistrySupplier<ManasRace> OGRE_GENERAL = RACES.register(OgreGeneralRace.OgreGeneral.method_12832(), OgreGeneralRace::new);
    public static final RegistrySupplier<ManasRace> OGRE_KING = RACES.register(OgreKingRace.OgreKing.method_12832(), OgreKingRace::new);
    /**
     * Last of 22 entries; adding or removing one changes the count BootTest checks.
     */
    public static final RegistrySupplier<ManasRace> WRATH_ONI = RACES.register(WrathOniRace.WrathOni.method_12832(), WrathOniRace::new);

    public static void init() {
        // Fires the registration, which calls each constructor reference and fills the suppliers
        // above.
        RACES.register();
    }
}
