// Stand-in for the host mod's skill template, not the real one: a skill type, the base config and ability slots.
package io.github.manasmods.tensura.ability.skill;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.class_1309;

public class Skill extends ManasSkill {
    protected static final SkillConfig BASE_CONFIG = ConfigRegistry.getConfig(SkillConfig.class);
    private final SkillType type;

    public Skill(SkillType type) {
        this.type = type;
    }

    public SkillType getType() {
        return type;
    }

    public double getDefaultAcquiringMagiculeCost() {
        return 0.0;
    }

    public boolean isInSlot(class_1309 entity, ManasSkillInstance instance) {
        return TensuraStorages.getDataFrom(entity).isInSlot(instance.getSkill());
    }

    public static void setSlot(class_1309 entity, ManasSkill skill, boolean inSlot) {
        TensuraStorages.getDataFrom(entity).setSlot(skill, inSlot);
    }

    public enum SkillType {
        COMMON, EXTRA, INTRINSIC, RESISTANCE, UNIQUE, ULTIMATE
    }

    public static class SkillConfig {
        public Mastery Mastery = new Mastery();

        public static class Mastery {
            public int masteryActivateTime = 20;
        }
    }
}
