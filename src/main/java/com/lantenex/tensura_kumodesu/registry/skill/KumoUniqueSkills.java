/*
 * Registers six unique skills through this class's own deferred register on the skill registry;
 * each constructor reference runs only when init fires it, and the suppliers return those
 * instances afterwards.
 */
package com.lantenex.tensura_kumodesu.registry.skill;

import com.lantenex.tensura_kumodesu.ability.skill.unique.DeterminationSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.HeightOfOccultismSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.PerseveranceSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.ResolveSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.WeaponCreationSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.WondrousWeaponCreationSkill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;

/**
 * The mod's unique skills. Ids are "tensura_kumodesu:" plus the field name in lower case.
 */
public class KumoUniqueSkills {
    /**
     * Same namespace and registry as the extra and intrinsic groups, so names here must not repeat
     * theirs.
     */
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura_kumodesu", SkillAPI.getSkillRegistryKey());

    public static final RegistrySupplier<ManasSkill> WEAPONCREATION = SKILLS.register("weaponcreation", WeaponCreationSkill::new);
    public static final RegistrySupplier<ManasSkill> WONDROUSWEAPONCREATION = SKILLS.register("wondrousweaponcreation", WondrousWeaponCreationSkill::new);
    public static final RegistrySupplier<ManasSkill> HEIGHTOFOCCULTISM = SKILLS.register("heightofoccultism", HeightOfOccultismSkill::new);
    public static final RegistrySupplier<ManasSkill> RESOLVE = SKILLS.register("resolve", ResolveSkill::new);
    public static final RegistrySupplier<ManasSkill> DETERMINATION = SKILLS.register("determination", DeterminationSkill::new);
    /**
     * Six entries; with the extra and intrinsic groups this gives the 14 skills BootTest counts,
     * so a new skill means updating that figure.
     */
    public static final RegistrySupplier<ManasSkill> PERSEVERANCE = SKILLS.register("perseverance", PerseveranceSkill::new);

    public static void init() {
        // Called from KumodesuRegistry.init after the other two skill groups and before the races.
        SKILLS.register();
    }
}
