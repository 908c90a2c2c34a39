// Stand-in for ManasCore's per-entity skill storage, not the real library: learn, get, forget and toggle skills.
package io.github.manasmods.manascore.skill.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

public class Skills {
    private final class_1297 holder;
    private final Map<ManasSkill, ManasSkillInstance> skills = new LinkedHashMap<>();

    public Skills(class_1297 holder) {
        this.holder = holder;
    }

    public boolean learnSkill(ManasSkill skill) {
        if (skills.containsKey(skill)) return false;
        skills.put(skill, skill.createDefaultInstance());
        return true;
    }

    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) {
        return Optional.ofNullable(skills.get(skill));
    }

    public List<ManasSkillInstance> getLearnedSkills() {
        return new ArrayList<>(skills.values());
    }

    // Flips the toggle if canBeToggled allows it, calling onToggleOn or onToggleOff.
    public boolean toggleSkill(ManasSkill skill) {
        ManasSkillInstance instance = skills.get(skill);
        if (instance == null || !(holder instanceof class_1309 living) || !skill.canBeToggled(instance, living)) return false;
        instance.setToggled(!instance.isToggled());
        if (instance.isToggled()) {
            skill.onToggleOn(instance, living);
        } else {
            skill.onToggleOff(instance, living);
        }
        return true;
    }
}
