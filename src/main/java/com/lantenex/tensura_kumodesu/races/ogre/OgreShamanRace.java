/*
 * Defines the ogre shaman race, the first step this mod adds after the base Tensura ogre and the
 * root of the ogre classes here: the high ogre, general and king all inherit from it. It sends the
 * default and harvest festival evolutions to the high ogre and awakening to the ogre king. It also
 * sets the weighted requirements for becoming a shaman. The high ogre and general override none of
 * the requirements, the alignment or the awakening target, so these carry through to them
 * unchanged.
 */
package com.lantenex.tensura_kumodesu.races.ogre;

import com.lantenex.tensura_kumodesu.config.race.OgreConfig;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.ogre.OgreRace;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class OgreShamanRace extends OgreRace
{
    public static final class_2960 OgreShaman = class_2960.method_60655("tensura_kumodesu", "ogre_shaman");

    /**
     * Its essence and EP values are also what the subclasses' inherited getEvolutionRequirements
     * reads, since that method refers to this field statically.
     */
    protected static final OgreConfig.OgreShaman CONFIG = ConfigRegistry.getConfig(OgreConfig.class).OgreShaman;

    @Override
    public RaceConfig.Default getDefaultConfig()
    {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity)
    {
        return KumodesuRaces.HIGH_OGRE.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity)
    {
        // The ogre king overrides this with null, so the chain of awakening targets stops there.
        return KumodesuRaces.OGRE_KING.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity)
    {
        return KumodesuRaces.HIGH_OGRE.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity)
    {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.HIGH_OGRE.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity)
    {
        List<ManasRace> list = new ArrayList<>();
        // Points back to the base Tensura ogre race rather than to a race from this mod.
        list.add(TensuraRaces.OGRE.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity)
    {
        // Three weighted parts totalling 100: consuming CONFIG.essenceRequirement daemon essence
        // (33), the same count of elemental essence (33), and the EP threshold (34). Both item
        // requirements share one configured count. Map.of gives no fixed iteration order.
        return Map.of(new EvolutionRequirement.ItemConsumeRequirement(TensuraMobDropItems.DAEMON_ESSENCE.get(), CONFIG.essenceRequirement), 33F, new EvolutionRequirement.ItemConsumeRequirement(TensuraMobDropItems.ELEMENTAL_ESSENCE.get(), CONFIG.essenceRequirement), 33F, new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 34F);
    }

    @Override
    public Alignment getAlignment()
    {
        return Alignment.DEFAULT;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity)
    {
        List<ManasSkill> list = new ArrayList<>();
        list.add(CommonSkills.STRENGTH.get());
        return list;
    }
}
