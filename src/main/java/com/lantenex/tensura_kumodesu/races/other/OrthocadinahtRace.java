/*
 * Defines a final-stage race that reads its body size, eye height, shadow and model offset from
 * one config entry and turns them into attribute modifiers when it is constructed. It has no
 * further evolutions, names its two predecessors explicitly, and grants five intrinsic skills.
 * Reaching it takes two equally weighted requirements: an EP threshold from the same config and a
 * spirit at lord level in any element.
 */
package com.lantenex.tensura_kumodesu.races.other;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.races.poison.PoisonTaratectRace;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.spirit.ISpiritWielder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class OrthocadinahtRace extends PoisonTaratectRace {
    public static final class_2960 Orthocadinaht = class_2960.method_60655("tensura_kumodesu", "orthocadinaht");
    /**
     * Loaded once when the class is initialized, before any constructor runs, so the size getters
     * called from the constructor already see it; every getter and getDefaultConfig read this same
     * object.
     */
    protected static final TaratectConfig.Orthocadinaht CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).Orthocadinaht;

    public OrthocadinahtRace() {
        applyDefaultAttributeModifiers();
        // Each modifier amount is the configured value minus 1, so a width of 1.5 gives 0.5 and a
        // width of 1 gives 0, which leaves the attribute as it was. The getters are overridable,
        // so a subclass's overrides would supply the values here.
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
     * Null here and in getAwakeningEvolution, together with the empty list from getNextEvolutions,
     * leave no automatic or listed step beyond this race.
     */
    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) { return null; }

    /**
     * Builds a fresh mutable list on each call, with ZOA_ELE first and POISON_TARATECT second.
     */
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.ZOA_ELE.get());
        list.add(KumodesuRaces.POISON_TARATECT.get());
        return list;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.CHAOS;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();
        list.add(KumoIntrinsicSkills.DIVINEMAGICRELEASE.get());
        list.add(ExtraSkills.MANA_MANIPULATION.get());
        list.add(ExtraSkills.THOUGHT_ACCELERATION.get());
        list.add(ExtraSkills.SAGE.get());
        list.add(ExtraSkills.CHANT_ANNULMENT.get());
        return list;
    }
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Fulfilled once the player has any spirit at lord level
        EvolutionRequirement spiritRequirement = new EvolutionRequirement() {
            // Non-player entities always report 0. For players, the elements are scanned in enum
            // order and the first whose spirit level equals LORD returns 1; only that exact level
            // counts, so progress is all-or-nothing rather than partial.
            public float getProgress(ManasRaceInstance instance, class_1309 entity) {
                if (entity instanceof class_1657 player) {
                    ISpiritWielder spirit = TensuraStorages.getSpiritFrom(player);
                    for (Element element : Element.values()) {
                        if (spirit.getSpiritLevel(element) == SpiritualMagic.SpiritLevel.LORD) return 1;
                    } return 0;
                } return 0;
            }
            // The label passes the lord-requirement key as the argument of the generic
            // acquire-requirement key.
            public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
                return class_2561.method_43469("tensura.evolution_menu.acquire_requirement", class_2561.method_43471("tensura_kumodesu.ui.lord_requirement"));
            }
        };
        // Map.of gives an unmodifiable map, and the two keys are distinct objects, so it raises no
        // duplicate-key error. Each requirement carries weight 50, so neither counts more than the
        // other.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                spiritRequirement, 50f
        );
    }
}
