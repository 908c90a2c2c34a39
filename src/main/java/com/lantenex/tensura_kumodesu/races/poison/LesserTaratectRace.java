/*
 * Defines the lesser taratect, a step above SmallLesserTaratectRace whose tick handling, hurt
 * handling and intrinsic skills it inherits unchanged. It replaces the size values with its own
 * config section. It leads to lesser poison taratect by default, or to poison taratect on
 * awakening.
 */
package com.lantenex.tensura_kumodesu.races.poison;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.races.other.SmallLesserTaratectRace;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class LesserTaratectRace extends SmallLesserTaratectRace {
    public static final class_2960 LesserTaratect = class_2960.method_60655("tensura_kumodesu", "lesser_taratect");
    /**
     * Loaded at class initialization, so it is already set when the constructor below reads it
     * through the getters.
     */
    protected static final TaratectConfig.LesserTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).LesserTaratect;

    public LesserTaratectRace() {
        // Runs after the SmallLesserTaratectRace constructor has already added the four size
        // modifiers under the same DEFAULT_RACE_ID from that config. The getters here are
        // overridable, so when building a LesserPoisonTaratectRace they return that subclass's
        // values instead.
        applyDefaultAttributeModifiers();
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, getCustomShadow() - 1, class_1322.class_1323.field_6328);
    }

    public double getCustomWidth() {
        return CONFIG.getWidth();
    }

    public double getCustomHeight() {
        return CONFIG.getHeight();
    }

    public double getCustomShadow() {
        return CONFIG.getShadowSize();
    }

    public double getCustomEyeHeight() {
        return CONFIG.getEyeHeight();
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.LESSER_POISON_TARATECT.get();
    }

    /**
     * Awakening skips lesser poison taratect and goes straight to poison taratect, which is not in
     * the list that getNextEvolutions returns.
     */
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.POISON_TARATECT.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.LESSER_POISON_TARATECT.get());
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
