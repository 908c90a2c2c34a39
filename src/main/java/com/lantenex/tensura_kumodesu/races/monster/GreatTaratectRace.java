/*
 * Defines a race that follows TARATECT and branches to GREATER_TARATECT by default or to
 * ARCH_TARATECT on awakening. Its body size, eye height and shadow come from the GreatTaratect
 * section of TaratectConfig. The constructor turns those values into attribute modifiers through
 * getters that GreaterTaratectRace overrides again, so its inherited constructor picks up that
 * subclass's values. Evolution requirements are a single EP entry from the same section.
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

public class GreatTaratectRace extends TaratectRace {

    public static final class_2960 GreatTaratect = class_2960.method_60655("tensura_kumodesu", "great_taratect");
    /**
     * Hides the parent's CONFIG; methods in this class read this section, and GreaterTaratectRace
     * hides it again with its own.
     */
    protected static final TaratectConfig.GreatTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).GreatTaratect;

    public GreatTaratectRace() {
        // Four modifiers are added after the defaults, each the config value minus one (a height
        // of 2.0 becomes +1.0); reach and step height are not set here.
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
        // The default evolution is GREATER_TARATECT, while awakening leads to ARCH_TARATECT.
        return KumodesuRaces.GREATER_TARATECT.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.ARCH_TARATECT.get();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // An immutable single-entry list naming TARATECT as the only predecessor.
        return List.of(KumodesuRaces.TARATECT.get());
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // Only GREATER_TARATECT is listed, in a new mutable list on each call.
        list.add(KumodesuRaces.GREATER_TARATECT.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        // Uses Alignment.DEFAULT, unlike the HOLY alignment of GreaterTaratectRace,
        // ArchTaratectRace and QueenTaratectRace.
        return Alignment.DEFAULT;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
}
