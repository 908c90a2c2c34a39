/*
 * Defines a race whose size, eye height, shadow, reach and step height all come from the
 * ArchTaratect section of TaratectConfig and are applied as attribute modifiers when the race
 * object is built. The constructor reads each value through overridable getters, so a subclass
 * that overrides them and holds its own CONFIG gets its own numbers from this same constructor.
 * Evolution data is fixed: an EP requirement read from the config, no default or awakening
 * evolution, and QUEEN_TARATECT as the only listed next race.
 */
package com.lantenex.tensura_kumodesu.races.monster;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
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
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class ArchTaratectRace extends SmallTaratectRace {
    public static final class_2960 ArchTaratect = class_2960.method_60655("tensura_kumodesu", "arch_taratect");
    /**
     * Static field, so a subclass declaring its own CONFIG hides this one rather than replacing
     * it; the getters below are what make a subclass read its own section.
     */
    protected static final TaratectConfig.ArchTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).ArchTaratect;

    public ArchTaratectRace() {
        // Each modifier stores the configured value minus one, so a configured 1.0 adds 0 and a
        // width of 1.5 adds 0.5, all under DEFAULT_RACE_ID with operation field_6328.
        this.applyDefaultAttributeModifiers();
        this.addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomWidth() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomHeight() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, this.getCustomEyeHeight() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, this.getCustomShadow() - 1, class_1322.class_1323.field_6328);
        // Reach and step height go to class_5134 attributes, using the three getters this class
        // declares below.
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

    @Override
    public double getCustomEyeHeight() {
        return CONFIG.getEyeHeight();
    }

    /**
     * Declared here rather than overridden, so QueenTaratectRace can supply its own value; the
     * constructor calls it through this, which dispatches to the subclass override.
     */
    public double getEntityRange() {
        return CONFIG.getEntityRange();
    }

    public double getBlockRange() {
        return CONFIG.getBlockRange();
    }

    public double getStepHeight() {
        return CONFIG.getStepHeight();
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // A single requirement built from epRequirement in this class's CONFIG, paired with
        // 100.0F.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Returning null for both default and awakening evolution leaves getNextEvolutions as the
        // only place this race names a successor.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // A new mutable list on each call, holding only the registered QUEEN_TARATECT race.
        list.add(KumodesuRaces.QUEEN_TARATECT.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        // Returns the ArchTaratect config section; subclasses override this to return their own.
        return CONFIG;
    }
}
