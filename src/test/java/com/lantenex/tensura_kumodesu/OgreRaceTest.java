/*
 * Drives ogre-line evolution through RaceAPI evolveTo, which returns whether the move took place.
 * It checks three things: the Ogre Shaman gate on EP and two essence counts, the order of stages
 * with the jumps that are refused, and the Wrath Oni gate on EP and the Wrath unique skill
 * together with what that race grants. The ogre helper builds a player on the base Ogre race
 * through TaratectRaceTest.player, sets its EP and records the consumed daemon and elemental
 * essences that the requirement checks read.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.config.race.OgreConfig;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoUniqueSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.class_1657;

import org.junit.jupiter.api.Test;

class OgreRaceTest {
    /**
     * Essence counts are recorded through consumeItem on the player's Tensura storage, which is
     * what the evolution requirements compare against.
     */
    private static class_1657 ogre(double ep, int daemonEssences, int elementalEssences) {
        class_1657 player = TaratectRaceTest.player(TensuraRaces.OGRE.get());
        TensuraStorages.setEP(player, ep);
        TensuraStorages.getDataFrom(player).consumeItem(TensuraMobDropItems.DAEMON_ESSENCE.get(), daemonEssences);
        TensuraStorages.getDataFrom(player).consumeItem(TensuraMobDropItems.ELEMENTAL_ESSENCE.get(), elementalEssences);
        return player;
    }

    @Test
    void ogreShamanNeedsBothEssencesAndEp() {
        Game.boot();
        OgreConfig.OgreShaman config = ConfigRegistry.getConfig(OgreConfig.class).OgreShaman;
        double ep = config.epRequirement;
        int n = config.essenceRequirement;
        // Each call builds a fresh player with exactly one requirement short: 99% of the EP, one
        // daemon essence too few, or one elemental essence too few. Only the fourth call, which
        // meets all three, succeeds. For example, with an EP requirement of 1000, a player at 990
        // is refused.
        assertFalse(RaceAPI.getRaceFrom(ogre(ep * 0.99, n, n)).evolveTo(KumodesuRaces.OGRE_SHAMAN.get()));
        assertFalse(RaceAPI.getRaceFrom(ogre(ep, n - 1, n)).evolveTo(KumodesuRaces.OGRE_SHAMAN.get()));
        assertFalse(RaceAPI.getRaceFrom(ogre(ep, n, n - 1)).evolveTo(KumodesuRaces.OGRE_SHAMAN.get()));
        assertTrue(RaceAPI.getRaceFrom(ogre(ep, n, n)).evolveTo(KumodesuRaces.OGRE_SHAMAN.get()));
    }

    @Test
    void ogreStagesFollowTheirListsUpToTheHostsDivineFighter() {
        Game.boot();
        OgreConfig.OgreShaman config = ConfigRegistry.getConfig(OgreConfig.class).OgreShaman;
        // Meets the shaman requirements exactly, so the rest of this test checks only the order of
        // stages.
        class_1657 player = ogre(config.epRequirement, config.essenceRequirement, config.essenceRequirement);
        Races races = RaceAPI.getRaceFrom(player);
        assertTrue(races.evolveTo(KumodesuRaces.OGRE_SHAMAN.get()));
        // A shaman cannot skip to general. It must pass through High Ogre, after which going back
        // to shaman is refused, and a general cannot evolve into itself.
        assertFalse(races.evolveTo(KumodesuRaces.OGRE_GENERAL.get()));
        assertTrue(races.evolveTo(KumodesuRaces.HIGH_OGRE.get()));
        assertFalse(races.evolveTo(KumodesuRaces.OGRE_SHAMAN.get()));
        assertTrue(races.evolveTo(KumodesuRaces.OGRE_GENERAL.get()));
        assertFalse(races.evolveTo(KumodesuRaces.OGRE_GENERAL.get()));
        ManasRaceInstance general = races.getRace().orElseThrow();
        // The general's harvest festival evolution, read from its race instance, must be Ogre
        // King.
        assertEquals(KumodesuRaces.OGRE_KING.get(), general.getRace().getHarvestFestivalEvolution(general, player));
        // From general, stepping back to High Ogre is refused. Ogre King is accepted, and from the
        // king the host mod's Divine Fighter is accepted while general is refused.
        assertFalse(races.evolveTo(KumodesuRaces.HIGH_OGRE.get()));
        assertTrue(races.evolveTo(KumodesuRaces.OGRE_KING.get()));
        assertFalse(races.evolveTo(KumodesuRaces.OGRE_GENERAL.get()));
        assertTrue(races.evolveTo(TensuraRaces.DIVINE_FIGHTER.get()));
    }

    @Test
    void ogreKingBecomesAMajinWrathOniWithEpAndWrath() {
        Game.boot();
        double ep = ConfigRegistry.getConfig(OgreConfig.class).WrathOni.epRequirement;
        class_1657 player = TaratectRaceTest.player(KumodesuRaces.OGRE_KING.get());
        TensuraStorages.setEP(player, ep);
        // Enough EP without Wrath is refused, Wrath with 99% of the EP is refused, and only both
        // together succeed.
        assertFalse(RaceAPI.getRaceFrom(player).evolveTo(KumodesuRaces.WRATH_ONI.get()));
        SkillAPI.getSkillsFrom(player).learnSkill(UniqueSkills.WRATH.get());
        TensuraStorages.setEP(player, ep * 0.99);
        assertFalse(RaceAPI.getRaceFrom(player).evolveTo(KumodesuRaces.WRATH_ONI.get()));
        TensuraStorages.setEP(player, ep);
        assertTrue(RaceAPI.getRaceFrom(player).evolveTo(KumodesuRaces.WRATH_ONI.get()));

        // After the move, the race's alignment must be MAJIN and the player must hold Divine Ki
        // Release and Weapon Creation.
        assertEquals(Alignment.MAJIN, ((DefaultRace) RaceAPI.getRaceFrom(player).getRace().orElseThrow().getRace()).getAlignment());
        assertTrue(SkillUtils.hasSkill(player, IntrinsicSkills.DIVINE_KI_RELEASE.get()));
        assertTrue(SkillUtils.hasSkill(player, KumoUniqueSkills.WEAPONCREATION.get()));
    }
}
