/*
 * Registers one skill, DeadlyPoisonSkill, through this class's own deferred register on the skill
 * registry; the skill is constructed when init fires that register.
 */
package com.lantenex.tensura_kumodesu.registry.skill;

import com.lantenex.tensura_kumodesu.ability.skill.extra.DeadlyPoisonSkill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;

/**
 * The mod's extra skills. Ids are "tensura_kumodesu:" plus the field name in lower case.
 */
public class KumoExtraSkills {
    /**
     * A separate register from the intrinsic and unique groups, so its init must be called on its
     * own.
     */
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura_kumodesu", SkillAPI.getSkillRegistryKey());

    public static final RegistrySupplier<ManasSkill> DEADLYPOISON = SKILLS.register("deadlypoison", DeadlyPoisonSkill::new);

    public static void init() {
        SKILLS.register();
    }
}
