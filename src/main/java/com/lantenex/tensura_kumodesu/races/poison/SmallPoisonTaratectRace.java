/*
 * Defines the small poison taratect race, driven by the SmallPoisonTaratect config section. The
 * constructor converts that section's factors into attribute modifiers. getEvolutionRequirements
 * reads EP straight from CONFIG. The evolution and skill getters name fixed KumodesuRaces and
 * KumoExtraSkills entries, resolved through their suppliers on each call.
 */
package com.lantenex.tensura_kumodesu.races.poison;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.races.monster.SmallTaratectRace;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoExtraSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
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

/**
 * Poison branch after the small taratect. It evolves into the zoa ele, or on awakening into the arch
 * taratect, with EP as its only requirement.
 */
public class SmallPoisonTaratectRace extends SmallTaratectRace {
    /**
     * The race id under the mod namespace; its path matches the small_poison_taratect language
     * key.
     */
    public static final class_2960 SmallPoisonTaratect = class_2960.method_60655("tensura_kumodesu", "small_poison_taratect");
    /**
     * Resolved once at class initialization. Being static, it hides rather than overrides any
     * same-named parent field, so only the getters below make this section take effect.
     */
    protected static final TaratectConfig.SmallPoisonTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).SmallPoisonTaratect;

    public SmallPoisonTaratectRace() {
        // Each size modifier is the factor minus 1. The default width 0.5 gives -0.5 and height
        // 0.4 gives about -0.6, and eye height and shadow repeat these because Species copies
        // them.
        applyDefaultAttributeModifiers();
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, getCustomShadow() - 1, class_1322.class_1323.field_6328);
    }

    @Override
    public double getModelOffset() {
        // yOffset, 0.0 unless configured.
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
        // Reads CONFIG directly instead of going through getDefaultConfig, so a subclass that
        // inherited this method would still ask for this section's EP, 2000 by default.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.ZOA_ELE.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        // The arch taratect is reached only through awakening.
        return KumodesuRaces.ARCH_TARATECT.get();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(KumodesuRaces.SMALL_TARATECT.get());
    }

    /**
     * Lists only the zoa ele; the arch taratect is reached through getAwakeningEvolution alone.
     */
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.ZOA_ELE.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Replaces SmallTaratectRace's list with a single entry, the extra skill deadly poison.
        List<ManasSkill> list = new ArrayList<>();
        list.add(KumoExtraSkills.DEADLYPOISON.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        // DEFAULT here, where the poison taratect is HOLY.
        return Alignment.DEFAULT;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
}
