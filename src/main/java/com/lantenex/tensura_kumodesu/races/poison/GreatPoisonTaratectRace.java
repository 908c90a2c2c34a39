/*
 * Defines a final-stage poison race that takes its size, eye height, shadow and model offset from
 * its own config entry and applies them as attribute modifiers on construction. It offers no
 * default, awakening or listed next evolution, has HOLY alignment and grants three intrinsic
 * skills.
 */
package com.lantenex.tensura_kumodesu.races.poison;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class GreatPoisonTaratectRace extends PoisonTaratectRace {
    public static final class_2960 GreatPoisonTaratect = class_2960.method_60655("tensura_kumodesu", "great_poison_taratect");
    /**
     * Static, so it is loaded when the class initializes and is ready when the constructor calls
     * the size getters below.
     */
    protected static final TaratectConfig.GreatPoisonTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).GreatPoisonTaratect;

    public GreatPoisonTaratectRace() {
        applyDefaultAttributeModifiers();
        // Amounts are the config value minus 1, so a configured width of 2 gives 1 and a width of
        // 1 gives 0. Because the getters are virtual, these calls use this class's overrides.
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, getCustomShadow() - 1, class_1322.class_1323.field_6328);
    }
    @Override
    public double getModelOffset(){
        return CONFIG.getYOffset();
    }
    @Override
    public double getCustomWidth(){
        return CONFIG.getWidth();
    }
    @Override
    public double getCustomHeight(){
        return CONFIG.getHeight();
    }
    @Override
    public double getCustomShadow(){
        return CONFIG.getShadowSize();
    }
    @Override
    public double getCustomEyeHeight(){
        return CONFIG.getEyeHeight();
    }

    /**
     * Null here and in getAwakeningEvolution, plus the empty list from getNextEvolutions, mean no
     * evolution step is offered from this race.
     */
    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) { return null; }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // A new list is built on each call, with three skills in fixed order; unlike the size
        // values, these do not come from config.
        List<ManasSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        list.add(ExtraSkills.ULTRASPEED_REGENERATION.get());
        list.add(KumoIntrinsicSkills.FATALSPIDERPOISON.get());
        return list;
    }
}
