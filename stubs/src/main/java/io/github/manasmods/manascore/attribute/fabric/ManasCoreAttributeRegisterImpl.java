// Stand-in for ManasCore's Fabric attribute registration, not the real library: registers an attribute and adds it to living entities.
package io.github.manasmods.manascore.attribute.fabric;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5135;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.jetbrains.annotations.NotNull;

public class ManasCoreAttributeRegisterImpl {
    public static @NotNull class_6880<class_1320> registerPlayerAttribute(String modId, String id, String name, double defaultValue, double minValue, double maxValue, boolean syncable, class_1320.class_9764 category) {
        class_6880<class_1320> holder = register(modId, id, name, defaultValue, minValue, maxValue, syncable, category);
        class_5135.PLAYER_EXTRAS.add(holder);
        return holder;
    }

    public static @NotNull class_6880<class_1320> registerGenericAttribute(String modId, String id, String name, double defaultValue, double minValue, double maxValue, boolean syncable, class_1320.class_9764 category) {
        class_6880<class_1320> holder = register(modId, id, name, defaultValue, minValue, maxValue, syncable, category);
        class_5135.GENERIC_EXTRAS.add(holder);
        return holder;
    }

    private static class_6880<class_1320> register(String modId, String id, String name, double defaultValue, double minValue, double maxValue, boolean syncable, class_1320.class_9764 category) {
        class_2378<class_1320> registry = class_5455.GLOBAL.method_30530(class_7924.field_41251);
        return registry.register(class_2960.method_60655(modId, id), new class_1329(name, defaultValue, minValue, maxValue).method_26829(syncable).setCategory(category));
    }
}
