/*
 * Defines the ogre general race, the step after the high ogre, whose default, harvest festival and
 * only listed next evolution are all the ogre king. Alignment, the awakening evolution and the
 * evolution requirements come through HighOgreRace from OgreShamanRace. So awakening also points
 * to the ogre king, and the requirement thresholds come from the shaman config.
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

public class OgreGeneralRace extends HighOgreRace
{
    public static final class_2960 OgreGeneral = class_2960.method_60655("tensura_kumodesu", "ogre_general");

    /**
     * Exposed through getDefaultConfig; no other method in this class reads it.
     */
    protected static final OgreConfig.OgreGeneral CONFIG = ConfigRegistry.getConfig(OgreConfig.class).OgreGeneral;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Same target as the inherited awakening evolution, so all three single-target paths lead
        // to the ogre king.
        return KumodesuRaces.OGRE_KING.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.OGRE_KING.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.OGRE_KING.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.HIGH_OGRE.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // The same single Strength skill as the races before it.
        List<ManasSkill> list = new ArrayList<>();
        list.add(CommonSkills.STRENGTH.get());
        return list;
    }
}
