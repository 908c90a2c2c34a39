/*
 * Exposes two static attribute registration calls, one for player attributes and one for generic
 * attributes, taking the same mod ID, ID, name, default, minimum, maximum, syncable flag and
 * class_9764 value. Both carry @ExpectPlatform, so Architectury binds them to the platform class,
 * and the body here forwards to the Fabric implementation.
 */
package com.lantenex.tensura_kumodesu.bridge;

import com.lantenex.tensura_kumodesu.bridge.fabric.KumodesuAttributeRegisterImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.minecraft.class_1320;
import net.minecraft.class_6880;

import org.jetbrains.annotations.NotNull;

public class KumodesuAttributeRegister {
    @ExpectPlatform
    public static @NotNull class_6880<class_1320> registerPlayerAttribute(String modID, String id, String name, double defaultValue, double minValue, double maxValue, boolean syncable, class_1320.class_9764 sentiment) {
        return KumodesuAttributeRegisterImpl.registerPlayerAttribute(modID, id, name, defaultValue, minValue, maxValue, syncable, sentiment);
    }

    @ExpectPlatform
    public static @NotNull class_6880<class_1320> registerGenericAttribute(String modID, String id, String name, double defaultValue, double minValue, double maxValue, boolean syncable, class_1320.class_9764 sentiment) {
        return KumodesuAttributeRegisterImpl.registerGenericAttribute(modID, id, name, defaultValue, minValue, maxValue, syncable, sentiment);
    }
}
