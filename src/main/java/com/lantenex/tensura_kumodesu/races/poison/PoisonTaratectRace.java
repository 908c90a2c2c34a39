/*
 * Defines the poison taratect as a race. Its size and shadow come from the PoisonTaratect section
 * of TaratectConfig, and the getters below fix its place in the evolution tree. The constructor
 * turns each configured factor into an attribute modifier. The same section is what
 * getDefaultConfig returns, and the EP requirement reads it back from there. Evolution lookups go
 * through the KumodesuRaces suppliers on every call.
 */
package com.lantenex.tensura_kumodesu.races.poison;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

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
 * Stage after the lesser poison taratect, and the parent of the great poison taratect and the
 * orthocadinaht, which are its next evolutions.
 */
public class PoisonTaratectRace extends LesserPoisonTaratectRace {
    /**
     * The race id under the mod namespace; its path matches the poison_taratect language key.
     */
    public static final class_2960 PoisonTaratect = class_2960.method_60655("tensura_kumodesu", "poison_taratect");
    /**
     * Looked up once, when the class is initialized, and shared by every instance. A subclass's
     * own static CONFIG would hide this field rather than replace it, which is why the EP read
     * below goes through getDefaultConfig.
     */
    protected static final TaratectConfig.PoisonTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).PoisonTaratect;

    public PoisonTaratectRace() {
        // Defaults are applied first, then the four size modifiers. Each modifier value is the
        // configured factor minus 1, so a factor of 1.0 adds 0. The float factors are widened to
        // double: with the defaults, width 0.9 gives -0.10000002 and height 0.7 gives about -0.3.
        applyDefaultAttributeModifiers();
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1, class_1322.class_1323.field_6328);
        // Eye height and shadow start equal to height and width in Species, so by default these
        // repeat the -0.3 and -0.1.
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, getCustomShadow() - 1, class_1322.class_1323.field_6328);
    }

    @Override
    public double getModelOffset() {
        // The section's yOffset, which is 0.0 unless configured, since Species never sets it.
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

    /**
     * Read through getDefaultConfig, so the great poison taratect, which inherits this, asks for the
     * EP of its own section.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The cast needs getDefaultConfig to return a TaratectConfig.Species, or it throws
        // ClassCastException. With this class's own section, it asks for 8000 EP as the single
        // entry of an immutable map.
        return Map.of(new EvolutionRequirement.EPRequirement(((TaratectConfig.Species) getDefaultConfig()).epRequirement), 100F);
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // The default and awakening targets are the two races getNextEvolutions lists, in the same
        // order.
        return KumodesuRaces.GREAT_POISON_TARATECT.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.ORTHOCADINAHT.get();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(KumodesuRaces.LESSER_POISON_TARATECT.get());
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // A new mutable list is built on each call, so a caller that changes it does not affect
        // later calls.
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.GREAT_POISON_TARATECT.get());
        list.add(KumodesuRaces.ORTHOCADINAHT.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // This override replaces the parent's skill list rather than adding to it, so deadly
        // spider poison is the only entry.
        List<ManasSkill> list = new ArrayList<>();
        list.add(KumoIntrinsicSkills.DEADLYSPIDERPOISON.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        // HOLY here, where the small poison taratect is DEFAULT and the arachne MAJIN.
        return Alignment.HOLY;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        // Returns the same object CONFIG holds, so the size getters and the EP requirement read
        // one section.
        return CONFIG;
    }
}
