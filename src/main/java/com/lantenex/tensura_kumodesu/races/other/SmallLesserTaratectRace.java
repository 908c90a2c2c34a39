/*
 * Defines the entry-level spider race: it sizes the body from its config section, offers small and
 * lesser taratect as next steps, and grants three intrinsic skills. It also changes two game
 * events. Every tick it clears the fall distance after the base tick logic, and on each hit it
 * doubles the damage from a set of sources. LesserTaratectRace and, through it,
 * LesserPoisonTaratectRace extend this class and inherit both behaviours.
 */
package com.lantenex.tensura_kumodesu.races.other;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_8103;
import net.minecraft.class_8111;

import org.jetbrains.annotations.Nullable;

public class SmallLesserTaratectRace extends DefaultRace {
    public SmallLesserTaratectRace() {
        super(ManasRace.Difficulty.EXTREME);
        applyDefaultAttributeModifiers();
        // The config is read into a local here, while getDefaultConfig fetches it again on each
        // call; both use the same SmallLesserTaratect section. Amounts are the configured value
        // minus 1, so a height of 0.5 gives -0.5.
        TaratectConfig.SmallLesserTaratect config = ConfigRegistry.getConfig(TaratectConfig.class).SmallLesserTaratect;
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, config.getWidth() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, config.getHeight() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, config.getEyeHeight() - 1, class_1322.class_1323.field_6328);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, config.getShadowSize() - 1, class_1322.class_1323.field_6328);
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // The default evolution goes to small taratect, while awakening jumps to arch taratect,
        // which is not among the two races that getNextEvolutions lists.
        return KumodesuRaces.SMALL_TARATECT.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return KumodesuRaces.ARCH_TARATECT.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.SMALL_TARATECT.get());
        list.add(KumodesuRaces.LESSER_TARATECT.get());
        return list;
    }

    public Alignment getAlignment() {
        return Alignment.DEFAULT;
    }

    public RaceConfig.Default getDefaultConfig() {
        return ConfigRegistry.getConfig(TaratectConfig.class).SmallLesserTaratect;
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();
        list.add(ExtraSkills.STICKY_STEEL_THREAD.get());
        list.add(CommonSkills.POISON.get());
        list.add(KumoIntrinsicSkills.SPIDERMOVEMENT.get());
        return list;
    }

    @Override
    public void onTick(ManasRaceInstance instance, class_1309 living) {
        // super.onTick runs first, so the reset below happens after any base tick logic and the
        // field ends each tick at 0.
        super.onTick(instance, living);
        // Reset the fall distance every tick
        living.field_6017 = 0;
    }

    public boolean onHurt(ManasRaceInstance instance, class_1309 owner, class_1282 source, Changeable<Float> amount) {
        // Double damage from these sources
        if (source.method_48789(class_8103.field_42246) || source.method_49708(class_8111.field_42335) || source.method_49708(class_8111.field_42337) || TensuraDamageHelper.isFireDamage(source)) {
            amount.set(amount.get() * 2);
        }
        // Returns true in every case, whether or not the amount was changed.
        return true;
    }
}
