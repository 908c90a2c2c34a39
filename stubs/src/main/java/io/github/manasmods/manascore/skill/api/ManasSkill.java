// Stand-in for ManasCore's skill, not the real library: the hooks a skill may override.
package io.github.manasmods.manascore.skill.api;

import io.github.manasmods.manascore.network.api.util.Changeable;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public abstract class ManasSkill {
    public ManasSkillInstance createDefaultInstance() {
        return new ManasSkillInstance(this);
    }

    public @Nullable class_2960 getRegistryName() {
        return SkillAPI.getSkillRegistry().getId(this);
    }

    public @Nullable class_2960 getSkillIcon() {
        return null;
    }

    public int getMaxMastery() {
        return 100;
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return false;
    }

    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return false;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onTick(ManasSkillInstance instance, class_1309 entity) {
    }

    public boolean onTouchEntity(ManasSkillInstance instance, class_1309 entity, class_1309 target, class_1282 source, Changeable<Float> amount) {
        return true;
    }

    public boolean onTakenDamage(ManasSkillInstance instance, class_1309 entity, class_1282 source, Changeable<Float> amount) {
        return true;
    }
}
