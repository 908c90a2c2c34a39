/*
 * Adds an OniHornLayer to player renderers and to the renderer of Tensura's CLONE entity type. It
 * does this through Fabric's feature-renderer registration callback, which hands each
 * living-entity renderer to the lambda registered in init().
 */
package com.lantenex.tensura_kumodesu.fabric;

import com.lantenex.tensura_kumodesu.client.renderer.layers.OniHornLayer;

import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_922;

public class KumodesuClientLayers {

    /**
     * Only static members, so no instances are made.
     */
    private KumodesuClientLayers() {
    }

    public static void init() {
        LivingEntityFeatureRendererRegistrationCallback.EVENT
                .register((entityType, entityRenderer, registrationHelper, context) -> {

                    // The two checks are independent: the first matches by renderer class and the
                    // second by entity type, so the clone's renderer is picked up without a class
                    // test.
                    if (entityRenderer instanceof class_1007 playerRenderer) {
                        registerUnsafe(playerRenderer, registrationHelper);
                    }
                    if (entityType.equals(HumanEntityTypes.CLONE.get())) {
                        registerUnsafe(entityRenderer, registrationHelper);
                    }
                });
    }

    /**
     * Accepts any class_922 so the player renderer and the clone's renderer share one path; the
     * diamond lets the layer take its types from the renderer passed in.
     */
    private static void registerUnsafe(
            class_922 renderer,
            LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper helper) {
        helper.register(new OniHornLayer<>(renderer));
    }
}
