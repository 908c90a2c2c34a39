/*
 * Holds class_5597 instances in one static list: register appends each instance, duplicates
 * included, and getModels hands out a read-only view.
 */
package com.lantenex.tensura_kumodesu.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_5597;

public class KumodesuModelsRegistry {
    private static final List<class_5597<? extends class_1309>> MODELS = new ArrayList<>();

    public static void register(class_5597<? extends class_1309> model) {
        MODELS.add(model);
    }

    /**
     * The returned list is a view rather than a copy, so it reflects models registered after the
     * call.
     */
    public static List<class_5597<? extends class_1309>> getModels() {
        return Collections.unmodifiableList(MODELS);
    }

}
