/*
 * Defines the small taratect race: its body size, eye height, shadow and model offset all come
 * from the SmallTaratect section of TaratectConfig, and the constructor turns those values into
 * attribute modifiers. The other overrides place the race in an evolution graph. It is reached
 * from the small lesser taratect through an EP requirement. Its default step is the taratect and
 * its awakening step is the arch taratect, and the small poison taratect is listed as a second
 * successor.
 */
package com.lantenex.tensura_kumodesu.races.monster;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.races.other.SmallLesserTaratectRace;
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

import org.jetbrains.annotations.Nullable;

public class SmallTaratectRace extends SmallLesserTaratectRace
{
    /**
     * Key built from the mod namespace and this race's path; subclasses declare their own under a
     * different field name.
     */
    public static final class_2960 SmallTaratect = class_2960.method_60655("tensura_kumodesu", "small_taratect");

    /**
     * Read once when the class is initialised. Subclasses hide it with their own CONFIG, and code
     * in this class refers to this field statically, so a subclass only gets its own values
     * through the getters it overrides.
     */
    protected static final TaratectConfig.SmallTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).SmallTaratect;

    public SmallTaratectRace()
    {
        // Each amount is the configured value minus 1, so a configured size of 1.0 gives an amount
        // of 0 and 0.5 gives -0.5. The getters are virtual, so when a subclass is built, this
        // constructor, run as its super call, already reads the subclass config.
        applyDefaultAttributeModifiers();
        this.addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomWidth() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomHeight() - 1, class_1322.class_1323.field_6328);

        this.addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, this.getCustomEyeHeight() - 1, class_1322.class_1323.field_6328);
        this.addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, this.getCustomShadow() - 1, class_1322.class_1323.field_6328);
    }

    @Override
    public double getModelOffset()
    {
        return CONFIG.getYOffset();
    }

    @Override
    public double getCustomWidth()
    {
        return CONFIG.getWidth();
    }

    @Override
    public double getCustomHeight()
    {
        return CONFIG.getHeight();
    }

    @Override
    public double getCustomShadow()
    {
        return CONFIG.getShadowSize();
    }

    @Override
    public double getCustomEyeHeight()
    {
        return CONFIG.getEyeHeight();
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // A single EP requirement carries the whole weight of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Also listed in getNextEvolutions, next to the small poison taratect.
        return KumodesuRaces.TARATECT.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.ARCH_TARATECT.get();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(KumodesuRaces.SMALL_LESSER_TARATECT.get());
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Builds a new mutable list on each call, unlike the immutable List.of in
        // getPreviousEvolutions; the poison branch comes first.
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.SMALL_POISON_TARATECT.get());
        list.add(KumodesuRaces.TARATECT.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.DEFAULT;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        // Hands the framework the same object the size getters read.
        return CONFIG;
    }
}
