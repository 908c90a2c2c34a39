// Stand-in for ManasCore's race storage, not the real library: an entity's race, its modifiers, skills and evolution.
package io.github.manasmods.manascore.race.impl;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.storage.StorageKey;

import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class RaceStorage implements Races {
    private static final StorageKey<RaceStorage> KEY = RaceStorage::new;
    private final class_1297 holder;
    private @Nullable ManasRaceInstance race;

    public RaceStorage(class_1297 holder) {
        this.holder = holder;
    }

    public static StorageKey<RaceStorage> getKey() {
        return KEY;
    }

    @Override
    public Optional<ManasRaceInstance> getRace() {
        return Optional.ofNullable(race);
    }

    @Override
    public void setRace(@Nullable ManasRace newRace) {
        if (!(holder instanceof class_1309 living)) {
            race = newRace == null ? null : newRace.createDefaultInstance();
            return;
        }
        if (race != null) {
            for (Map.Entry<class_6880<class_1320>, Map<class_2960, class_1322>> entry : race.getRace().getAttributeModifiers().entrySet()) {
                class_1324 attribute = living.method_5996(entry.getKey());
                if (attribute != null) entry.getValue().keySet().forEach(attribute::method_6200);
            }
        }
        race = newRace == null ? null : newRace.createDefaultInstance();
        if (race != null) {
            for (Map.Entry<class_6880<class_1320>, Map<class_2960, class_1322>> entry : newRace.getAttributeModifiers().entrySet()) {
                class_1324 attribute = living.method_5996(entry.getKey());
                if (attribute != null) entry.getValue().values().forEach(attribute::method_61163);
            }
            for (ManasSkill skill : newRace.getIntrinsicSkills(race, living)) {
                SkillAPI.getSkillsFrom(living).learnSkill(skill);
            }
        }
        living.method_18382();
    }

    @Override
    public boolean evolveTo(ManasRace target) {
        if (race == null || target == null || !(holder instanceof class_1309 living)) return false;
        ManasRace current = race.getRace();
        boolean listed = current.getNextEvolutions(race, living).contains(target)
                || target.equals(current.getDefaultEvolution(race, living))
                || target.equals(current.getAwakeningEvolution(race, living))
                || target.equals(current.getHarvestFestivalEvolution(race, living))
                || target.getPreviousEvolutions(race, living).contains(current);
        // Float sums of weights such as 33 + 33 + 34 are allowed a hair below 100.
        if (!listed || target.getEvolutionProgress(race, living) < 100F - 1.0E-3F) return false;
        setRace(target);
        return true;
    }
}
