/*
 * Fabric side of the attribute registration bridge: each static method passes its arguments
 * unchanged to the matching ManasCore Fabric registrar and returns the holder it gets back.
 */
package com.lantenex.tensura_kumodesu.bridge.fabric;

import io.github.manasmods.manascore.attribute.fabric.ManasCoreAttributeRegisterImpl;

import net.minecraft.class_1320;
import net.minecraft.class_6880;

import org.jetbrains.annotations.NotNull;

public class KumodesuAttributeRegisterImpl {
    @SuppressWarnings("unused") //Expected Method
    public static @NotNull class_6880<class_1320> registerPlayerAttribute(String modID, String id, String name, double defaultValue, double minValue, double maxValue, boolean syncable, class_1320.class_9764 sentiment) {
        return ManasCoreAttributeRegisterImpl.registerPlayerAttribute(modID, id, name, defaultValue, minValue, maxValue, syncable, sentiment);
    }

    @SuppressWarnings("unused") //Expected Method
    public static @NotNull class_6880<class_1320> registerGenericAttribute(String modID, String id, String name, double defaultValue, double minValue, double maxValue, boolean syncable, class_1320.class_9764 sentiment) {
        return ManasCoreAttributeRegisterImpl.registerGenericAttribute(modID, id, name, defaultValue, minValue, maxValue, syncable, sentiment);
    }
}
