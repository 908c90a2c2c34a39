// Stand-in for the host mod's intrinsic skills, not the real one: the skills the add-on names, registered under tensura.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.skill.Skill;

public class IntrinsicSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());
    public static final RegistrySupplier<Skill> DIVINE_KI_RELEASE = skill("divine_ki_release");

    private static RegistrySupplier<Skill> skill(String name) {
        return SKILLS.register(name, () -> new Skill(Skill.SkillType.INTRINSIC));
    }

    public static void init() {
        SKILLS.register();
    }
}
