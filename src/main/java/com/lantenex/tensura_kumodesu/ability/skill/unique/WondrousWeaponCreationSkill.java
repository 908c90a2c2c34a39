/*
 * Unique skill that overrides only getSkillIcon, returning the same example_unique texture in
 * tensura_kumodesu as the other icon-only skills; the rest comes from Skill.
 */
package com.lantenex.tensura_kumodesu.ability.skill.unique;

import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

public class WondrousWeaponCreationSkill extends Skill {
	public WondrousWeaponCreationSkill(){
		super(SkillType.UNIQUE);
	}

	@Override
	public @NotNull class_2960 getSkillIcon() {
		return class_2960.method_60655("tensura_kumodesu","textures/skill/unique/example_unique.png");
	}
}
