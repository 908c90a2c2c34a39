/*
 * Intrinsic skill defined only by its icon, loaded from the humanization texture path; all
 * behavior is inherited from Skill.
 */
package com.lantenex.tensura_kumodesu.ability.skill.intrinsic;

import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.class_2960;

public class HumanificationSkill extends Skill {

    public HumanificationSkill() {
        super(SkillType.INTRINSIC);
    }

    public class_2960 getSkillIcon() {
        return class_2960.method_60655("tensura_kumodesu", "textures/skill/intrinsic/humanization.png");
    }



}
