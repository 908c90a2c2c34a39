/*
 * Beneficial effect that adds flat attack damage, attack speed and armor bonuses from
 * PerseveranceSkill's config. Its per-tick work runs only on every other tick.
 */
package com.lantenex.tensura_kumodesu.effects;

import com.lantenex.tensura_kumodesu.ability.skill.unique.PerseveranceSkill;
import com.lantenex.tensura_kumodesu.config.skill.KumodesuUniqueSkillConfig;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;

import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class PerseveranceEffect extends TensuraMobEffect {
    /**
     * One identifier serves all three modifiers. They sit on different attributes, so they do not
     * replace each other.
     */
    protected static final class_2960 PERSEVERANCE = class_2960.method_60655("tensura_kumodesu","perseverance");
    public PerseveranceEffect() {
        super(class_4081.field_18271, new Color(44, 148, 99,255).getRGB());
        // The config is read once at construction, so later config edits do not change these three
        // amounts.
        KumodesuUniqueSkillConfig.Perseverance config = PerseveranceSkill.CONFIG;
        // With ADD_VALUE, each config amount is added straight onto the attribute; for example, a
        // bonusArmor of 4 raises armor by 4 while the effect lasts.
        this.method_5566(class_5134.field_23721, PERSEVERANCE, config.bonusAttack, class_1322.class_1323.field_6328);
        this.method_5566(class_5134.field_23723, PERSEVERANCE, config.bonusAttackSpeed, class_1322.class_1323.field_6328);
        this.method_5566(class_5134.field_23724, PERSEVERANCE, config.bonusArmor, class_1322.class_1323.field_6328);
    }

    public boolean method_5552(int pDuration, int pAmplifier) {
        int interval = 2;
        // Only even remaining durations pass: 40 runs and 39 does not.
        return pDuration % interval == 0;
    }
}
