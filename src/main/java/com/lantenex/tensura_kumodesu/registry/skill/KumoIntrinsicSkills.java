/*
 * Registers seven intrinsic skills through this class's own deferred register, each name paired
 * with its skill's constructor reference; the skills are built when init fires it. EdeSaineRace
 * lists DEADLYSPIDERPOISON among its intrinsic skills, and DatagenTest expects DIVINEMAGICRELEASE
 * first in the orthocadinaht existence file.
 */
package com.lantenex.tensura_kumodesu.registry.skill;

import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.DeadlySpiderPoisonSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.DivineMagicReleaseSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.EggLayingSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.FatalSpiderPoisonSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.HumanificationSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.SpiderMovementSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.TabooSkill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;

/**
 * The mod's intrinsic skills. Ids are "tensura_kumodesu:" plus the field name in lower case.
 */
public class KumoIntrinsicSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura_kumodesu", SkillAPI.getSkillRegistryKey());

    /**
     * Names must be unique across all three skill classes in this namespace, since they share one
     * registry; their 1, 7 and 6 entries make the 14 that BootTest counts.
     */
    public static final RegistrySupplier<ManasSkill> DEADLYSPIDERPOISON = SKILLS.register("deadlyspiderpoison", DeadlySpiderPoisonSkill::new);
    public static final RegistrySupplier<ManasSkill> DIVINEMAGICRELEASE = SKILLS.register("divinemagicrelease", DivineMagicReleaseSkill::new);
    public static final RegistrySupplier<ManasSkill> EGGLAYING = SKILLS.register("egglaying", EggLayingSkill::new);
    public static final RegistrySupplier<ManasSkill> FATALSPIDERPOISON = SKILLS.register("fatalspiderpoison", FatalSpiderPoisonSkill::new);
    public static final RegistrySupplier<ManasSkill> SPIDERMOVEMENT = SKILLS.register("spidermovement", SpiderMovementSkill::new);
    public static final RegistrySupplier<ManasSkill> HUMANIFICATION = SKILLS.register("humanification", HumanificationSkill::new);
    /**
     * Each entry also needs a non-blank English name, which DatagenTest checks for every skill id
     * in this namespace.
     */
    public static final RegistrySupplier<ManasSkill> TABOO = SKILLS.register("taboo", TabooSkill::new);

    public static void init() {
        SKILLS.register();
    }
}
