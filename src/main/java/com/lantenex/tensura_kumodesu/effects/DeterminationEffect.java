package com.lantenex.tensura_kumodesu.effects;

import com.lantenex.tensura_kumodesu.ability.skill.unique.DeterminationSkill;
import com.lantenex.tensura_kumodesu.config.skill.KumodesuUniqueSkillConfig;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;

import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class DeterminationEffect extends TensuraMobEffect {
    protected static final class_2960 DETERMINATION = class_2960.method_60655("tensura_kumodesu","determination");
    public DeterminationEffect() {
        super(class_4081.field_18271, new Color(44, 148, 99,255).getRGB());
        // The config is read once here, so the three amounts are fixed when the effect is
        // constructed. Later config changes do not reach this instance.
        KumodesuUniqueSkillConfig.Determination config = DeterminationSkill.CONFIG;
        // All three modifiers share the DETERMINATION id, each on a different attribute.
        this.method_5566(class_5134.field_23721, DETERMINATION, config.bonusAttack, class_1322.class_1323.field_6328);
        this.method_5566(class_5134.field_23723, DETERMINATION, config.bonusAttackSpeed, class_1322.class_1323.field_6328);
        this.method_5566(class_5134.field_23724, DETERMINATION, config.bonusArmor, class_1322.class_1323.field_6328);
    }
}
