/*
 * Client entry point: runs the shared client setup in KumodesuClient, then registers the extra
 * render layers through KumodesuClientLayers.
 */
package com.lantenex.tensura_kumodesu.fabric.client;

import com.lantenex.tensura_kumodesu.client.KumodesuClient;
import com.lantenex.tensura_kumodesu.fabric.KumodesuClientLayers;

import net.fabricmc.api.ClientModInitializer;

public final class Tensura_KumodesuFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        KumodesuClient.init();

        KumodesuClientLayers.init();
    }
}
