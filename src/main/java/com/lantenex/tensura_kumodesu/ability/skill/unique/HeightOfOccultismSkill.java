/*
 * Unique skill that only defines its icon, the shared example_unique texture in the
 * tensura_kumodesu namespace; all other behavior comes from Skill.
 */
package com.lantenex.tensura_kumodesu.ability.skill.unique;

import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

public class HeightOfOccultismSkill extends Skill {
	public HeightOfOccultismSkill(){
		super(SkillType.UNIQUE);
	}

	@Override
	public @NotNull class_2960 getSkillIcon() {
		return class_2960.method_60655("tensura_kumodesu","textures/skill/unique/example_unique.png");
	}
}
