// Stand-in for ManasCore's race, not the real library: attribute modifiers, intrinsic skills, evolution lists and hooks.
package io.github.manasmods.manascore.race.api;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public abstract class ManasRace {
    public static final class_2960 DEFAULT_RACE_ID = class_2960.method_60655("manascore", "race");
    private final Difficulty difficulty;
    private final Map<class_6880<class_1320>, Map<class_2960, class_1322>> attributeModifiers = new LinkedHashMap<>();

    public ManasRace(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public void addAttributeModifier(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        attributeModifiers.computeIfAbsent(attribute, a -> new LinkedHashMap<>()).put(id, new class_1322(id, amount, operation));
    }

    public Map<class_6880<class_1320>, Map<class_2960, class_1322>> getAttributeModifiers() {
        return attributeModifiers;
    }

    public ManasRaceInstance createDefaultInstance() {
        return new ManasRaceInstance(this);
    }

    public @Nullable class_2960 getRegistryName() {
        return RaceAPI.getRaceRegistry().getId(this);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }

    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }

    // Weighted progress (0 to 100) of evolving into this race from the given one.
    public float getEvolutionProgress(ManasRaceInstance previous, class_1309 entity) {
        return 100F;
    }

    public void onTick(ManasRaceInstance instance, class_1309 entity) {
    }

    public boolean onHurt(ManasRaceInstance instance, class_1309 owner, class_1282 source, Changeable<Float> amount) {
        return true;
    }

    public enum Difficulty {
        EASY, INTERMEDIATE, HARD, EXTREME
    }
}
