package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.Knot;
import net.fabricmc.loader.impl.launch.MixinAgent;

/**
 * Boots the mod once per test JVM the way Fabric does (main, client, CLIENT_STARTED), with the
 * mixins applied by the loader's agent.
 */
public final class Game {
    private Game() {
    }

    public static void boot() {
        Knot.boot(EnvType.CLIENT);
        assertEquals(List.of(), MixinAgent.errors());
    }
}
