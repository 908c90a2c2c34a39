// Stand-in for the host mod's unique skills, not the real one: the skills the add-on names, registered under tensura.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.skill.Skill;

public class UniqueSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());
    public static final RegistrySupplier<Skill> ENVY = skill("envy");
    public static final RegistrySupplier<Skill> GLUTTONY = skill("gluttony");
    public static final RegistrySupplier<Skill> GREED = skill("greed");
    public static final RegistrySupplier<Skill> LUST = skill("lust");
    public static final RegistrySupplier<Skill> PRIDE = skill("pride");
    public static final RegistrySupplier<Skill> SLOTH = skill("sloth");
    public static final RegistrySupplier<Skill> WRATH = skill("wrath");

    private static RegistrySupplier<Skill> skill(String name) {
        return SKILLS.register(name, () -> new Skill(Skill.SkillType.UNIQUE));
    }

    public static void init() {
        SKILLS.register();
    }
}
