// Stand-in for the host mod's extra skills, not the real one: the skills the add-on names, registered under tensura.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.skill.Skill;

public class ExtraSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());
    public static final RegistrySupplier<Skill> ANALYTICAL_APPRAISAL = skill("analytical_appraisal");
    public static final RegistrySupplier<Skill> CHANT_ANNULMENT = skill("chant_annulment");
    public static final RegistrySupplier<Skill> INFINITE_REGENERATION = skill("infinite_regeneration");
    public static final RegistrySupplier<Skill> MANA_MANIPULATION = skill("mana_manipulation");
    public static final RegistrySupplier<Skill> SAGE = skill("sage");
    public static final RegistrySupplier<Skill> STEEL_STRENGTH = skill("steel_strength");
    public static final RegistrySupplier<Skill> STICKY_STEEL_THREAD = skill("sticky_steel_thread");
    public static final RegistrySupplier<Skill> STRENGTHEN_BODY = skill("strengthen_body");
    public static final RegistrySupplier<Skill> THOUGHT_ACCELERATION = skill("thought_acceleration");
    public static final RegistrySupplier<Skill> ULTRASPEED_REGENERATION = skill("ultraspeed_regeneration");

    private static RegistrySupplier<Skill> skill(String name) {
        return SKILLS.register(name, () -> new Skill(Skill.SkillType.EXTRA));
    }

    public static void init() {
        SKILLS.register();
    }
}
