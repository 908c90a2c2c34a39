/*
 * Defines the last race in this chain: it lists no next evolutions, returns null default and
 * awakening evolutions, and names ARCH_TARATECT and EDE_SAINE as its predecessors. Its body size,
 * eye height, shadow, entity and block reach and step height all come from the QueenTaratect
 * section of TaratectConfig and become attribute modifiers when the race object is built. It
 * overrides the reach and step getters that ArchTaratectRace declares, so both ArchTaratectRace's
 * constructor, which runs first, and this one read the Queen values. It also supplies a fixed set
 * of five intrinsic skills.
 */
package com.lantenex.tensura_kumodesu.races.monster;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoExtraSkills;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class QueenTaratectRace extends ArchTaratectRace {
    public static final class_2960 QueenTaratect = class_2960.method_60655("tensura_kumodesu", "queen_taratect");
    /**
     * Hides ArchTaratectRace.CONFIG; every getter here reads this field, so referring to the other
     * field would give this race the Arch values.
     */
    protected static final TaratectConfig.QueenTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).QueenTaratect;

    public QueenTaratectRace() {
        // Adds all seven modifiers as the config value minus one; for example, a step height of
        // 1.6 becomes 0.6 and an entity range of 1.0 becomes 0.
        this.applyDefaultAttributeModifiers();
        this.addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomWidth() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomHeight() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, this.getCustomEyeHeight() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, this.getCustomShadow() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(class_5134.field_47759, DEFAULT_RACE_ID, this.getEntityRange() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(class_5134.field_47758, DEFAULT_RACE_ID, this.getBlockRange() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, this.getStepHeight() - 1, class_1322.class_1323.field_6328);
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

    /**
     * Overrides the getter ArchTaratectRace declares; the superclass constructor's call to
     * this.getEntityRange() lands here, as do its block range and step height calls.
     */
    @Override
    public double getEntityRange() {
        return CONFIG.getEntityRange();
    }

    @Override
    public double getBlockRange() {
        return CONFIG.getBlockRange();
    }

    @Override
    public double getStepHeight() {
        return CONFIG.getStepHeight();
    }

    @Override
    public double getCustomEyeHeight() {
        return CONFIG.getEyeHeight();
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // One EP requirement from this section's epRequirement, paired with 100.0F, as in the
        // other races.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Null default and awakening evolutions, together with the empty list from
        // getNextEvolutions, mean this race names no successor.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.ARCH_TARATECT.get());
        list.add(KumodesuRaces.EDE_SAINE.get());
        return list;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // List.of() is immutable, so callers cannot add to the returned list, unlike the ArrayList
        // returned by the other races.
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
        // Mixes skills from the IntrinsicSkills and ExtraSkills registries with the
        // KumoIntrinsicSkills and KumoExtraSkills entries; a new list is built and each entry is
        // resolved on each call.
        List<ManasSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        list.add(ExtraSkills.MANA_MANIPULATION.get());
        list.add(ExtraSkills.ULTRASPEED_REGENERATION.get());
        list.add(KumoIntrinsicSkills.EGGLAYING.get());
        list.add(KumoExtraSkills.DEADLYPOISON.get());
        return list;
    }
}
