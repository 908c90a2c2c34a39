// Stand-in for the host mod's common skills, not the real one: the skills the add-on names, registered under tensura.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.skill.Skill;

public class CommonSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());
    public static final RegistrySupplier<Skill> CORROSION = skill("corrosion");
    public static final RegistrySupplier<Skill> POISON = skill("poison");
    public static final RegistrySupplier<Skill> SELF_REGENERATION = skill("self_regeneration");
    public static final RegistrySupplier<Skill> STRENGTH = skill("strength");

    private static RegistrySupplier<Skill> skill(String name) {
        return SKILLS.register(name, () -> new Skill(Skill.SkillType.COMMON));
    }

    public static void init() {
        SKILLS.register();
    }
}
