// Stand-in for ManasCore's skill instance, not the real library: mastery, toggle state and a tag for one learnt skill.
package io.github.manasmods.manascore.skill.api;

import net.minecraft.class_1309;
import net.minecraft.class_2487;

import org.jetbrains.annotations.Nullable;

public class ManasSkillInstance {
    private final ManasSkill skill;
    private int mastery;
    private boolean toggled;
    private @Nullable class_2487 tag;

    public ManasSkillInstance(ManasSkill skill) {
        this.skill = skill;
    }

    public ManasSkill getSkill() {
        return skill;
    }

    public int getMastery() {
        return mastery;
    }

    public void setMastery(int mastery) {
        this.mastery = Math.max(0, Math.min(mastery, skill.getMaxMastery()));
    }

    public void addMasteryPoint(class_1309 entity) {
        setMastery(mastery + 1);
    }

    public boolean isMastered(class_1309 entity) {
        return mastery >= skill.getMaxMastery();
    }

    public boolean isToggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    public class_2487 getOrCreateTag() {
        if (tag == null) tag = new class_2487();
        return tag;
    }
}
