/*
 * Defines a race that follows Small Taratect, sizes the entity from the ZoaEle section of the
 * Taratect config, and needs only an EP threshold to evolve into. Its constructor turns the size
 * getters into attribute modifiers. The evolution methods name Great Taratect as the default path
 * and Arch Taratect on awakening, with Ede Saine and a spirit-gated Orthocadinaht as further
 * options. ZanaHorowaRace extends this class and overrides most of these methods.
 */
package com.lantenex.tensura_kumodesu.races.spec;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.races.monster.SmallTaratectRace;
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
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.spirit.ISpiritWielder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class ZoaEleRace extends SmallTaratectRace {
    public static final class_2960 ZoaEle = class_2960.method_60655("tensura_kumodesu", "zoa_ele");
    /**
     * Static fields are not overridden, so methods defined in this class read this ZoaEle section
     * even when a subclass declares its own CONFIG.
     */
    protected static final TaratectConfig.ZoaEle CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).ZoaEle;

    public ZoaEleRace(){
        // Each modifier holds the configured multiplier minus 1.0; a configured width of 0.8, for
        // example, gives a width modifier of -0.2. The getters are virtual, so in a subclass these
        // calls read that subclass's config.
        applyDefaultAttributeModifiers();
        this.addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER,DEFAULT_RACE_ID, getCustomWidth() - 1.0, class_1322.class_1323.field_6328);
        this.addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID,getCustomHeight() - 1.0, class_1322.class_1323.field_6328);
        this.addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1.0, class_1322.class_1323.field_6328);
        this.addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, getCustomShadow() - 1.0, class_1322.class_1323.field_6328);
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
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity){
        // EP is the only requirement here, and it carries the whole weight of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }
    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.GREAT_TARATECT.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.ARCH_TARATECT.get();
    }
    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(KumodesuRaces.SMALL_TARATECT.get());
    }
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.GREAT_TARATECT.get());
        list.add(KumodesuRaces.EDE_SAINE.get());
        // Great Taratect and Ede Saine are always offered. Orthocadinaht is added only if the
        // entity's spirit storage reports LORD level for at least one element.
        ISpiritWielder spirit = TensuraStorages.getSpiritFrom(entity);
        for(Element element : Element.values()){
            if (spirit.getSpiritLevel(element) == SpiritualMagic.SpiritLevel.LORD) {
                list.add(KumodesuRaces.ORTHOCADINAHT.get());
                // Stops at the first element at LORD level, so Orthocadinaht appears once even
                // when, for example, two elements are at LORD.
                break;
            }
        }
        return list;
    }
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // A new list on each call, holding self regeneration and the poison skill; subclasses that
        // override this method do not inherit these entries.
        List<ManasSkill> list = new ArrayList<>();
        list.add(CommonSkills.SELF_REGENERATION.get());
        list.add(KumoIntrinsicSkills.DEADLYSPIDERPOISON.get());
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
