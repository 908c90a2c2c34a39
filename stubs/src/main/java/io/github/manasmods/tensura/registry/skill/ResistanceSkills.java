// Stand-in for the host mod's resistance skills, not the real one: the skills the add-on names, registered under tensura.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.skill.Skill;

public class ResistanceSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());
    public static final RegistrySupplier<Skill> ABNORMAL_CONDITION_NULLIFICATION = skill("abnormal_condition_nullification");
    public static final RegistrySupplier<Skill> MAGIC_RESISTANCE = skill("magic_resistance");
    public static final RegistrySupplier<Skill> PHYSICAL_ATTACK_NULLIFICATION = skill("physical_attack_nullification");
    public static final RegistrySupplier<Skill> PHYSICAL_ATTACK_RESISTANCE = skill("physical_attack_resistance");
    public static final RegistrySupplier<Skill> PIERCE_RESISTANCE = skill("pierce_resistance");
    public static final RegistrySupplier<Skill> POISON_NULLIFICATION = skill("poison_nullification");
    public static final RegistrySupplier<Skill> POISON_RESISTANCE = skill("poison_resistance");
    public static final RegistrySupplier<Skill> SPIRITUAL_ATTACK_RESISTANCE = skill("spiritual_attack_resistance");
    public static final RegistrySupplier<Skill> THERMAL_FLUCTUATION_NULLIFICATION = skill("thermal_fluctuation_nullification");

    private static RegistrySupplier<Skill> skill(String name) {
        return SKILLS.register(name, () -> new Skill(Skill.SkillType.RESISTANCE));
    }

    public static void init() {
        SKILLS.register();
    }
}
