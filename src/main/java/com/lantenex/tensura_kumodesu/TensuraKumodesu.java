/*
 * Sets up the mod. init runs the common setup steps in a fixed order, and initClient waits for the
 * client-started event before setting up entity renderers.
 */
package com.lantenex.tensura_kumodesu;

import com.lantenex.tensura_kumodesu.client.renderer.KumodesuEntityRenderer;
import com.lantenex.tensura_kumodesu.config.KumodesuConfig;
import com.lantenex.tensura_kumodesu.registry.KumodesuRegistry;
import com.lantenex.tensura_kumodesu.registry.blocks.KumodesuBlocks;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;
import com.lantenex.tensura_kumodesu.registry.items.KumodesuItems;

import dev.architectury.event.events.client.ClientLifecycleEvent;

import net.minecraft.class_310;

public final class TensuraKumodesu {
    public static final String MOD_ID = "tensura_kumodesu";

    public static void init() {
        // Config setup comes before the registries, because the skill classes fetch their settings
        // from ConfigRegistry in static fields as they load.
        KumodesuConfig.init();
        KumodesuConfig.addToConfig();
        KumodesuRegistry.init();
        KumodesuEntities.register();
        KumodesuBlocks.init();
        KumodesuItems.init();
    }

    public static void initClient() {
        ClientLifecycleEvent.CLIENT_STARTED.register((class_310 client) -> KumodesuEntityRenderer.initEntityRendering());
    }

}
