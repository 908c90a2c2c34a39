// Stand-in for the host mod's race template, not the real one: config stats, size getters, alignment and weighted requirements.
package io.github.manasmods.tensura.race.template;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_5134;

public class DefaultRace extends ManasRace {
    private static final RaceConfig.Default DEFAULT_CONFIG = new RaceConfig.Default();

    public DefaultRace(Difficulty difficulty) {
        super(difficulty);
    }

    // Adds the config's stats as offsets from a player's base values.
    protected void applyDefaultAttributeModifiers() {
        RaceConfig.Default config = getDefaultConfig();
        addAttributeModifier(class_5134.field_23716, DEFAULT_RACE_ID, config.maxHealth - 20.0, class_1322.class_1323.field_6328);
        addAttributeModifier(class_5134.field_23721, DEFAULT_RACE_ID, config.attackDamage - 1.0, class_1322.class_1323.field_6328);
        addAttributeModifier(class_5134.field_23724, DEFAULT_RACE_ID, config.armor, class_1322.class_1323.field_6328);
    }

    public RaceConfig.Default getDefaultConfig() {
        return DEFAULT_CONFIG;
    }

    public Alignment getAlignment() {
        return Alignment.DEFAULT;
    }

    public double getModelOffset() {
        return 0.0;
    }

    public double getCustomWidth() {
        return 1.0;
    }

    public double getCustomHeight() {
        return 1.0;
    }

    public double getCustomShadow() {
        return 1.0;
    }

    public double getCustomEyeHeight() {
        return 1.0;
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        return Map.of();
    }

    // Sum of weight × min(progress, 1); no requirements means free evolution.
    @Override
    public float getEvolutionProgress(ManasRaceInstance previous, class_1309 entity) {
        Map<EvolutionRequirement, Float> requirements = getEvolutionRequirements(previous, entity);
        if (requirements.isEmpty()) return 100F;
        float progress = 0F;
        for (Map.Entry<EvolutionRequirement, Float> entry : requirements.entrySet()) {
            progress += entry.getValue() * Math.min(entry.getKey().getProgress(previous, entity), 1F);
        }
        return progress;
    }
}
