/*
 * Creates a deferred register for the mod namespace, which init() submits, and builds two static
 * holders, EYE_HEIGHT and SHADOW_SIZE, through KumodesuAttributeRegister rather than through that
 * register.
 */
package com.lantenex.tensura_kumodesu.registry.attributes;

import com.lantenex.tensura_kumodesu.bridge.KumodesuAttributeRegister;

import dev.architectury.registry.registries.DeferredRegister;

import net.minecraft.class_1320;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class KumodesuAttributes {
    private static final DeferredRegister<class_1320> attributes = DeferredRegister.create("tensura_kumodesu", class_7924.field_41251);

    /**
     * Calling init() first initializes this class if that has not happened yet, so both holders
     * below are created, in declaration order, before the register is submitted.
     */
    public static void init(){
        attributes.register();
    }

    public static final class_6880<class_1320> EYE_HEIGHT = KumodesuAttributeRegister.registerGenericAttribute("tensura_kumodesu",
            "eye_height", "tensura_kumodesu.attribute.eye_height", 1.0, 0.0, 1024.0, true,
            class_1320.class_9764.field_51886);
    public static final class_6880<class_1320> SHADOW_SIZE = KumodesuAttributeRegister.registerGenericAttribute("tensura_kumodesu",
            "shadow_size", "tensura_kumodesu.attribute.shadow_size", 1.0, 0.0, 1024.0, true,
            class_1320.class_9764.field_51886);
}
