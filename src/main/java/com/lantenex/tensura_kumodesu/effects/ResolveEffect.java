/*
 * Beneficial effect that adds ResolveSkill's configured flat bonuses to attack damage and attack
 * speed, with no armor bonus.
 */
package com.lantenex.tensura_kumodesu.effects;

import com.lantenex.tensura_kumodesu.ability.skill.unique.ResolveSkill;
import com.lantenex.tensura_kumodesu.config.skill.KumodesuUniqueSkillConfig;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;

import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class ResolveEffect extends TensuraMobEffect
{

    protected static final class_2960 RESOLVE = class_2960.method_60655("tensura_kumodesu","resolve");

    public ResolveEffect() {
        super(class_4081.field_18271, new Color(44, 148, 99,255).getRGB());
        // The values are captured when the effect is built, so config edits made afterwards leave
        // both bonuses unchanged.
        KumodesuUniqueSkillConfig.Resolve config = ResolveSkill.CONFIG;
        this.method_5566(class_5134.field_23721, RESOLVE, config.bonusAttack, class_1322.class_1323.field_6328);
        this.method_5566(class_5134.field_23723, RESOLVE, config.bonusAttackSpeed, class_1322.class_1323.field_6328);
    }
}
