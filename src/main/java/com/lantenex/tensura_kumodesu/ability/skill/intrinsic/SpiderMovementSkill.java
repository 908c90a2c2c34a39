/*
 * Toggle skill that keeps one vanilla status effect on its holder while on and removes that effect
 * when toggled off.
 */
package com.lantenex.tensura_kumodesu.ability.skill.intrinsic;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

public class SpiderMovementSkill extends Skill {
    public SpiderMovementSkill() {
        super(SkillType.INTRINSIC);
    }

    /**
     * Toggling is always allowed, with no mastery requirement.
     */
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 livingEntity) {
        return true;
    }

    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        // Infinite, hidden effect while the skill is toggled on
        class_1293 effect = new class_1293(class_1294.field_5925, -1, 0, false, false, false);
        // Amplifier 0 is the base level of the effect.
        entity.method_6092(effect);
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        // Removes the effect by the same type onToggleOn adds, so the two effect references must
        // change together.
        entity.method_6016(class_1294.field_5925);
    }

    public class_2960 getSkillIcon() {
        return class_2960.method_60655("tensura_kumodesu", "textures/skill/intrinsic/spider_sense.png");
    }
}
