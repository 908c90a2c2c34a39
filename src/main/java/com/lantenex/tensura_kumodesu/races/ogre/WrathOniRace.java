/*
 * Defines the wrath oni race, an end stage reached only from the ogre king that names no next
 * evolution. It sets the alignment to majin and replaces the Strength skill with divine ki release
 * and this mod's weapon creation skill. Its requirements combine EP with the Wrath unique skill.
 * The null default, awakening and harvest festival evolutions are inherited from OgreKingRace.
 */
package com.lantenex.tensura_kumodesu.races.ogre;

import com.lantenex.tensura_kumodesu.config.race.OgreConfig;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoUniqueSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

public class WrathOniRace extends OgreKingRace
{
    public static final class_2960 WrathOni = class_2960.method_60655("tensura_kumodesu", "wrath_oni");

    protected static final OgreConfig.WrathOni CONFIG = ConfigRegistry.getConfig(OgreConfig.class).WrathOni;

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.OGRE_KING.get());
        return list;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity)
    {
        // An immutable empty list, so callers cannot add to it.
        return List.of();
    }

    @Override
    public Alignment getAlignment()
    {
        return Alignment.MAJIN;
    }

    @Override
    public RaceConfig.Default getDefaultConfig()
    {
        return CONFIG;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();
        // Replaces the inherited Strength list; Strength is not included.
        list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        list.add(KumoUniqueSkills.WEAPONCREATION.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Two halves of 50: the EP threshold from this race's CONFIG and the Wrath unique skill
        // from the base registry, the only ability condition among these races.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F, new EvolutionRequirement.AbilityRequirement(UniqueSkills.WRATH.get(), false), 50F);
    }
}
