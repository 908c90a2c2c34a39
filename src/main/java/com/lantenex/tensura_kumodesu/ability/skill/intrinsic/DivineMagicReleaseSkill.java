/*
 * Intrinsic toggle skill that, while on, scales chant speed and attaches modifiers for learning
 * gain, mastery gain, magicule regeneration and chant speed. All of these modifiers share the
 * DIVINE_MAGIC_RELEASE id. onToggleOff removes each modifier by that id. onTick gives mastery on a
 * fixed count of calls while the skill is toggled.
 */
package com.lantenex.tensura_kumodesu.ability.skill.intrinsic;

import com.lantenex.tensura_kumodesu.config.skill.KumodesuIntrinsicSkillConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.util.AttributeHelper;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class DivineMagicReleaseSkill extends Skill {
    public DivineMagicReleaseSkill() {
        super(SkillType.INTRINSIC);
    }

    public class_2960 getSkillIcon() {
        return class_2960.method_60655("tensura_kumodesu", "textures/skill/intrinsic/divine_magic_release.png");
    }

    public int getMaxMastery() {
        return 2000;
    }

    /**
     * Mastery is compared against 0.0, so toggling is allowed at any non-negative mastery.
     */
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 livingEntity) {
        return instance.getMastery() >= 0.0;
    }

    /**
     * Always ticks; onTick itself checks the toggle state before gaining mastery.
     */
    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        // Chant speed changes twice on toggle-on: through AttributeHelper here and through the
        // CHANT_SPEED modifier below. onToggleOff undoes both.
        AttributeHelper.multiplyChantSpeed(entity, CONFIG.chantSpeed);
        class_1324 learning = entity.method_5996(TensuraAttributes.ABILITY_LEARNING_GAIN);
        // Each attribute lookup is null-checked, so an entity lacking that attribute just skips
        // it.
        if (learning != null) {
            // Every modifier carries the DIVINE_MAGIC_RELEASE id and its own config amount, which
            // lets onToggleOff find it by that id alone.
            learning.method_61163(new class_1322(DIVINE_MAGIC_RELEASE, CONFIG.learningPoint, class_1322.class_1323.field_6328));
        }

        class_1324 mastery = entity.method_5996(TensuraAttributes.ABILITY_MASTERY_GAIN);
        if (mastery != null) {
            mastery.method_61163(new class_1322(DIVINE_MAGIC_RELEASE, CONFIG.masteryPoint, class_1322.class_1323.field_6328));
        }

        class_1324 magiculeRegen = entity.method_5996(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER);
        if (magiculeRegen != null) {
            magiculeRegen.method_61163(new class_1322(DIVINE_MAGIC_RELEASE, CONFIG.magiculeregen, class_1322.class_1323.field_6328));
        }

        class_1324 chant = entity.method_5996(TensuraAttributes.CHANT_SPEED);
        if (chant != null) {
            chant.method_61163(new class_1322(DIVINE_MAGIC_RELEASE, CONFIG.chantSpeed, class_1322.class_1323.field_6328));
        }

    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        // Mirrors onToggleOn step by step; changing an attribute or amount there needs the
        // matching change here.
        AttributeHelper.removeChantSpeed(entity, CONFIG.chantSpeed);
        class_1324 learning = entity.method_5996(TensuraAttributes.ABILITY_LEARNING_GAIN);
        if (learning != null) {
            learning.method_6200(DIVINE_MAGIC_RELEASE);
        }

        class_1324 mastery = entity.method_5996(TensuraAttributes.ABILITY_MASTERY_GAIN);
        if (mastery != null) {
            mastery.method_6200(DIVINE_MAGIC_RELEASE);
        }

        class_1324 magiculeRegen = entity.method_5996(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER);
        if (magiculeRegen != null) {
            magiculeRegen.method_6200(DIVINE_MAGIC_RELEASE);
        }

        class_1324 chant = entity.method_5996(TensuraAttributes.CHANT_SPEED);
        if (chant != null) {
            chant.method_6200(DIVINE_MAGIC_RELEASE);
        }

    }

    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        if (instance.isToggled()) {
            this.gainMastery(instance, entity);
        }

    }

    private void gainMastery(ManasSkillInstance instance, class_1309 entity) {
        class_2487 tag = instance.getOrCreateTag();
        int time = tag.method_10550("activatedTimes");
        // The counter starts at 0, so the first toggled call awards a point. With
        // masteryActivateTime 20, every 20th call after that awards another.
        if (time % BASE_CONFIG.Mastery.masteryActivateTime == 0) {
            instance.addMasteryPoint(entity);
        }

        // Incremented on every toggled call, whether or not a point was given.
        tag.method_10569("activatedTimes", time + 1);
    }

    /**
     * Public, read once at class load, and shared by all instances of this skill.
     */
    public static final KumodesuIntrinsicSkillConfig.DivineMagicRelease CONFIG = ConfigRegistry.getConfig(KumodesuIntrinsicSkillConfig.class).DivineMagicRelease;
    /**
     * Shared key for every modifier this skill adds and removes.
     */
    protected static final class_2960 DIVINE_MAGIC_RELEASE = class_2960.method_60655("tensura_kumodesu", "divine_magic_release");
}
