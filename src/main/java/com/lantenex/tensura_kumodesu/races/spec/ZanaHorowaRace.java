/*
 * Defines a race whose body width, height, eye height, shadow size and evolution EP threshold come
 * from the ZanaHorowa section of the Taratect config. It follows Zoa Ele and leads onward only to
 * Arachne. The constructor turns the config getters into attribute modifiers. The evolution check
 * weighs an EP requirement and holding any one of seven sin skills equally, and infinite
 * regeneration is the race's only intrinsic skill.
 */
package com.lantenex.tensura_kumodesu.races.spec;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class ZanaHorowaRace extends ZoaEleRace {
    public static final class_2960 ZanaHorowa = class_2960.method_60655("tensura_kumodesu", "zana_horowa");
    /**
     * Hides ZoaEleRace.CONFIG, so the getters overridden here and getDefaultConfig read this
     * ZanaHorowa section instead.
     */
    protected static final TaratectConfig.ZanaHorowa CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).ZanaHorowa;

    /**
     * ZoaEleRace's constructor runs first and, through virtual dispatch, already calls these
     * overridden getters. Each modifier stores the configured multiplier minus 1.0, so a
     * configured height of 1.5 becomes 0.5 and a configured 1.0 becomes 0.
     */
    public ZanaHorowaRace(){
        applyDefaultAttributeModifiers();
        this.addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1.0, class_1322.class_1323.field_6328);
        this.addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1.0, class_1322.class_1323.field_6328);
        this.addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1.0, class_1322.class_1323.field_6328);
        this.addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID,getCustomShadow() - 1.0, class_1322.class_1323.field_6328);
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
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity){
        // Built again on every call. requireNonNull throws NullPointerException if any of the
        // seven unique skills is absent from the skill registry, instead of letting a null reach
        // the stream below.
        List<ManasSkill> sins = List.of(
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.PRIDE.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.GREED.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.ENVY.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.LUST.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.WRATH.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.SLOTH.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.GLUTTONY.getId()))
        );

        // Fulfilled as soon as the entity holds any one of the sin skills
        EvolutionRequirement sinRequirement = new EvolutionRequirement() {
            @Override
            public float getProgress(ManasRaceInstance instance, class_1309 entity) {
                // All or nothing: holding at least one sin gives 1.0 and holding none gives 0.0,
                // and holding several earns no extra credit.
                return sins.stream().anyMatch(skill -> SkillUtils.hasSkill(entity, skill)) ? 1.0f : 0.0f;
            }
            @Override
            public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
                return class_2561.method_43469("tensura.evolution_menu.acquire_requirement", class_2561.method_43471("tensura_kumodesu.ui.any_sin_requirement"));
            }
        };
        // Each requirement carries a weight of 50, splitting the same total of 100 that ZoaEleRace
        // gives to its EP requirement alone.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f, sinRequirement, 50f);
    }
    /**
     * Returns null for both the default and the awakening evolution, so Arachne in
     * getNextEvolutions is the only onward race this class names.
     */
    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }
    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(KumodesuRaces.ZOA_ELE.get());
    }
    /**
     * Returns a new mutable list on each call, unlike the immutable List.of used for previous
     * evolutions.
     */
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.ARACHNE.get());
        return list;
    }
    /**
     * Replaces, rather than adds to, ZoaEleRace's self regeneration and poison skills, because
     * this override builds its own list without calling super.
     */
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();
        list.add(ExtraSkills.INFINITE_REGENERATION.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }
    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
}
