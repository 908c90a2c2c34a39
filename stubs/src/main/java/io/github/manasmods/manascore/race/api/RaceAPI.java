// Stand-in for ManasCore's race API, not the real library: the race registry and each entity's races.
package io.github.manasmods.manascore.race.api;

import io.github.manasmods.manascore.race.impl.RaceStorage;

import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;

public class RaceAPI {
    private static final class_5321<class_2378<ManasRace>> REGISTRY_KEY = class_5321.method_29180(class_2960.method_60655("manascore", "races"));

    public static class_5321<class_2378<ManasRace>> getRaceRegistryKey() {
        return REGISTRY_KEY;
    }

    public static class_2378<ManasRace> getRaceRegistry() {
        return class_5455.GLOBAL.method_30530(REGISTRY_KEY);
    }

    public static Races getRaceFrom(class_1309 entity) {
        return entity.manasCore$getStorage(RaceStorage.getKey());
    }
}
