/*
 * Defines the poison branch of the lesser taratect. It reads size, eye height, shadow and model
 * offset from its own config section, and it points on to poison taratect by default, on awakening
 * and in the next-evolution list. It sets HOLY alignment and lists one intrinsic skill. It does
 * not override onTick or onHurt, so the fall-distance reset and damage doubling come from
 * SmallLesserTaratectRace through LesserTaratectRace.
 */
package com.lantenex.tensura_kumodesu.races.poison;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoExtraSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class LesserPoisonTaratectRace extends LesserTaratectRace {
    public static final class_2960 LesserPoisonTaratect = class_2960.method_60655("tensura_kumodesu", "lesser_poison_taratect");
    /**
     * Initialized with the class, before any instance exists. The superclass constructor's calls
     * to getCustomWidth and the other getters dispatch to this class's overrides, so they already
     * read this section.
     */
    protected static final TaratectConfig.LesserPoisonTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).LesserPoisonTaratect;

    public LesserPoisonTaratectRace() {
        // By the time this body runs, the SmallLesserTaratectRace constructor has added the four
        // size modifiers under DEFAULT_RACE_ID from its own config. The LesserTaratectRace
        // constructor has then added them again, with values that already come from this class's
        // getters. This body is the third round, using this config's values minus 1.
        applyDefaultAttributeModifiers();
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, getCustomShadow() - 1, class_1322.class_1323.field_6328);
    }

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

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.POISON_TARATECT.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.POISON_TARATECT.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.POISON_TARATECT.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Holds only DEADLYPOISON, replacing rather than adding to the three skills inherited from
        // SmallLesserTaratectRace.
        List<ManasSkill> list = new ArrayList<>();
        list.add(KumoExtraSkills.DEADLYPOISON.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
}
