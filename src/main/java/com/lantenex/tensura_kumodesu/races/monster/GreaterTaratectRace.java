/*
 * Defines a race that follows GREAT_TARATECT or ZOA_ELE and leads to ARCH_TARATECT, with its size,
 * eye height, shadow and EP requirement taken from the GreaterTaratect section of TaratectConfig.
 * Because it extends GreatTaratectRace, that class's constructor runs first and, through dynamic
 * dispatch, already calls the getters overridden here. This constructor then adds the same four
 * modifiers again under DEFAULT_RACE_ID. Both the default and the awakening evolution resolve to
 * ARCH_TARATECT, which is also the only next race listed.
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

public class GreaterTaratectRace extends GreatTaratectRace {
    public static final class_2960 GreaterTaratect = class_2960.method_60655("tensura_kumodesu", "greater_taratect");
    /**
     * Set when the class is initialised, which happens before any constructor runs, so the
     * overrides below already see it when the superclass constructor calls them.
     */
    protected static final TaratectConfig.GreaterTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).GreaterTaratect;

    public GreaterTaratectRace() {
        // With a configured width of 1.25 the width modifier is 0.25; a value below 1.0 gives a
        // negative modifier.
        this.applyDefaultAttributeModifiers();
        this.addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomWidth() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomHeight() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, this.getCustomEyeHeight() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, this.getCustomShadow() - 1, class_1322.class_1323.field_6328);
    }

    @Override
    public double getModelOffset() {
        return CONFIG.getYOffset();
    }

    @Override
    public double getCustomWidth() {
        return CONFIG.getWidth();
    }

    @Override
    public double getCustomHeight() {
        return CONFIG.getHeight();
    }

    @Override
    public double getCustomShadow() {
        return CONFIG.getShadowSize();
    }

    @Override
    public double getCustomEyeHeight() {
        return CONFIG.getEyeHeight();
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // The default and awakening paths lead to the same race, so the choice between them does
        // not change the result.
        return KumodesuRaces.ARCH_TARATECT.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.ARCH_TARATECT.get();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Two predecessors, in the order ZOA_ELE then GREAT_TARATECT, in a new list on each call.
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.ZOA_ELE.get());
        list.add(KumodesuRaces.GREAT_TARATECT.get());
        return list;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.ARCH_TARATECT.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        // Sets the alignment to HOLY, where GreatTaratectRace uses DEFAULT.
        return Alignment.HOLY;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        // Overridden so code holding this race sees the GreaterTaratect section rather than the
        // GreatTaratect one from the superclass.
        return CONFIG;
    }
}
