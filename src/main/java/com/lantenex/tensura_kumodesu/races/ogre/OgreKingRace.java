/*
 * Defines the ogre king race. It extends HighOgreRace directly rather than the general and lists
 * only the high ogre as its predecessor, even though the general and the shaman also point to it.
 * All three single-target evolution methods return null, so the only successors it names are the
 * two races in getNextEvolutions: the wrath oni from this mod and the divine fighter from the base
 * Tensura registry.
 */
package com.lantenex.tensura_kumodesu.races.ogre;

import com.lantenex.tensura_kumodesu.config.race.OgreConfig;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.registry.skill.CommonSkills;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class OgreKingRace extends HighOgreRace
{
    public static final class_2960 OgreKing = class_2960.method_60655("tensura_kumodesu", "ogre_king");

    protected static final OgreConfig.OgreKing CONFIG = ConfigRegistry.getConfig(OgreConfig.class).OgreKing;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Null replaces the high ogre's general target; with awakening and harvest festival also
        // null, none of the three paths names a race.
        return null;
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity)
    {
        return null;
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // The order is wrath oni, then divine fighter, in a new mutable list on each call.
        list.add(KumodesuRaces.WRATH_ONI.get());
        list.add(TensuraRaces.DIVINE_FIGHTER.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // The ogre general is not listed here, although it names this race as its next evolution.
        list.add(KumodesuRaces.HIGH_OGRE.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();
        list.add(CommonSkills.STRENGTH.get());
        return list;
    }
}
