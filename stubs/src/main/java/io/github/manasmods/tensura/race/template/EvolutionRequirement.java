// Stand-in for the host mod's evolution requirement, not the real one: progress toward one condition (1 = met).
package io.github.manasmods.tensura.race.template;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_2561;

public interface EvolutionRequirement {
    float getProgress(ManasRaceInstance instance, class_1309 entity);

    class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity);

    class EPRequirement implements EvolutionRequirement {
        private final double required;

        public EPRequirement(double required) {
            this.required = required;
        }

        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            return required <= 0 ? 1F : (float) (TensuraStorages.getEP(entity) / required);
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            return class_2561.method_43469("tensura.evolution_menu.ep_requirement", required);
        }
    }

    class ItemConsumeRequirement implements EvolutionRequirement {
        private final class_1792 item;
        private final double required;

        public ItemConsumeRequirement(class_1792 item, double required) {
            this.item = item;
            this.required = required;
        }

        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            return required <= 0 ? 1F : (float) (TensuraStorages.getDataFrom(entity).getConsumed(item) / required);
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            return class_2561.method_43469("tensura.evolution_menu.consume_requirement", item, required);
        }
    }

    class AbilityRequirement implements EvolutionRequirement {
        private final ManasSkill skill;
        private final boolean mastered;

        public AbilityRequirement(ManasSkill skill, boolean mastered) {
            this.skill = skill;
            this.mastered = mastered;
        }

        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            return SkillAPI.getSkillsFrom(entity).getSkill(skill).filter(s -> !mastered || s.isMastered(entity)).isPresent() ? 1F : 0F;
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            return class_2561.method_43469("tensura.evolution_menu.acquire_requirement", String.valueOf(skill.getRegistryName()));
        }
    }
}
