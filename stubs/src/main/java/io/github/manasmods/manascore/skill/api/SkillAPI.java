// Stand-in for ManasCore's skill API, not the real library: the skill registry and each entity's skills.
package io.github.manasmods.manascore.skill.api;

import io.github.manasmods.manascore.storage.StorageKey;

import net.minecraft.class_1297;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;

public class SkillAPI {
    private static final class_5321<class_2378<ManasSkill>> REGISTRY_KEY = class_5321.method_29180(class_2960.method_60655("manascore", "skills"));
    private static final StorageKey<Skills> STORAGE_KEY = Skills::new;

    public static class_5321<class_2378<ManasSkill>> getSkillRegistryKey() {
        return REGISTRY_KEY;
    }

    public static class_2378<ManasSkill> getSkillRegistry() {
        return class_5455.GLOBAL.method_30530(REGISTRY_KEY);
    }

    public static Skills getSkillsFrom(class_1297 entity) {
        return entity.manasCore$getStorage(STORAGE_KEY);
    }
}
