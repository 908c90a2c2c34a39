/*
 * Defines the high ogre race, which follows the ogre shaman and leads to the ogre general by
 * default, by harvest festival and as its only listed successor. Only the config, evolution
 * targets and intrinsic skills are overridden. Alignment, the awakening evolution (ogre king) and
 * the evolution requirements are inherited from OgreShamanRace.
 */
package com.lantenex.tensura_kumodesu.races.ogre;

import com.lantenex.tensura_kumodesu.config.race.OgreConfig;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.registry.skill.CommonSkills;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class HighOgreRace extends OgreShamanRace
{
    public static final class_2960 HighOgre = class_2960.method_60655("tensura_kumodesu", "high_ogre");

    /**
     * Hides OgreShamanRace.CONFIG only for code in this class; the inherited
     * getEvolutionRequirements still reads the shaman's essence and EP values.
     */
    protected static final OgreConfig.HighOgre CONFIG = ConfigRegistry.getConfig(OgreConfig.class).HighOgre;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.OGRE_GENERAL.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.OGRE_GENERAL.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.OGRE_GENERAL.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.OGRE_SHAMAN.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // A fresh list on each call holding just the Strength skill, the same set the shaman has.
        List<ManasSkill> list = new ArrayList<>();
        list.add(CommonSkills.STRENGTH.get());
        return list;
    }
}
