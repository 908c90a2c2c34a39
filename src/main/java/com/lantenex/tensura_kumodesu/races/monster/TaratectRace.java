/*
 * Defines the taratect race, the stage after the small taratect. It overrides each size getter to
 * read the Taratect section of TaratectConfig and applies the attribute modifiers again with those
 * values. Its default step and its only listed successor is the great taratect, while awakening
 * still leads to the arch taratect. Entry from the small taratect needs the EP amount set in this
 * config.
 */
package com.lantenex.tensura_kumodesu.races.monster;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class TaratectRace extends SmallTaratectRace
{
    public static final class_2960 Taratect = class_2960.method_60655("tensura_kumodesu", "taratect");

    /**
     * Hides SmallTaratectRace.CONFIG; every method of the parent that reads its CONFIG is
     * overridden below, so nothing inherited falls back to the smaller race's values.
     */
    protected static final TaratectConfig.Taratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).Taratect;

    public TaratectRace()
    {
        // The implicit super() has already run SmallTaratectRace's constructor, which called these
        // same overridden getters, so the modifiers are added a second time under DEFAULT_RACE_ID
        // with the same amounts; a configured width of 1.2 gives 0.2 both times.
        applyDefaultAttributeModifiers();
        this.addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomWidth() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomHeight() - 1, class_1322.class_1323.field_6328);

        this.addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, this.getCustomEyeHeight() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, this.getCustomShadow() - 1, class_1322.class_1323.field_6328);
    }

    @Override
    public double getModelOffset()
    {
        return CONFIG.getYOffset();
    }

    @Override
    public double getCustomWidth()
    {
        return CONFIG.getWidth();
    }

    @Override
    public double getCustomHeight()
    {
        return CONFIG.getHeight();
    }

    @Override
    public double getCustomShadow()
    {
        return CONFIG.getShadowSize();
    }

    @Override
    public double getCustomEyeHeight()
    {
        return CONFIG.getEyeHeight();
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // EP threshold read from the Taratect section, weighted 100 as the sole requirement.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Matches the single entry in getNextEvolutions.
        return KumodesuRaces.GREAT_TARATECT.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.ARCH_TARATECT.get();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Immutable one-element list naming the small taratect as the only predecessor.
        return List.of(KumodesuRaces.SMALL_TARATECT.get());
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.GREAT_TARATECT.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.DEFAULT;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
}
