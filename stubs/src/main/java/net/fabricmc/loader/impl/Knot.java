// Stand-in for Fabric Loader's launcher, not the real library: finds the mods on the class path and runs their entrypoints.
package net.fabricmc.loader.impl;

import dev.architectury.event.events.client.ClientLifecycleEvent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_310;

public final class Knot {
    private static EnvType side = EnvType.CLIENT;
    private static List<ModMetadata> mods;
    private static boolean booted;

    private Knot() {
    }

    public static EnvType side() {
        return side;
    }

    private static List<ModMetadata> mods() {
        if (mods == null) {
            mods = ModMetadata.discover(Knot.class.getClassLoader());
        }
        return mods;
    }

    /** Boots the game once per JVM: main entrypoints, then on a client the client ones and CLIENT_STARTED. */
    public static synchronized void boot(EnvType envType) {
        if (booted) {
            return;
        }
        booted = true;
        side = envType;
        for (String name : entrypoints("main")) {
            instantiate(name, ModInitializer.class).onInitialize();
        }
        if (envType == EnvType.CLIENT) {
            for (String name : entrypoints("client")) {
                instantiate(name, ClientModInitializer.class).onInitializeClient();
            }
            // This stub fires the event right after the client entrypoints; in a real game
            // Architectury fires it once the Minecraft client has started.
            ClientLifecycleEvent.CLIENT_STARTED.invoker().stateChanged(class_310.method_1551());
        }
    }

    /** Boots (as a server if not booted yet), then runs every datagen entrypoint, writing its packs into outputDir. */
    public static synchronized void runDatagen(Path outputDir) {
        boot(EnvType.SERVER);
        for (ModMetadata mod : mods()) {
            for (String name : mod.entrypoints.getOrDefault("fabric-datagen", List.of())) {
                FabricDataGenerator generator = new FabricDataGenerator(outputDir, mod.id);
                instantiate(name, DataGeneratorEntrypoint.class).onInitializeDataGenerator(generator);
                generator.run();
            }
        }
    }

    private static List<String> entrypoints(String key) {
        List<String> found = new ArrayList<>();
        for (ModMetadata mod : mods()) {
            found.addAll(mod.entrypoints.getOrDefault(key, List.of()));
        }
        return found;
    }

    private static <T> T instantiate(String name, Class<T> type) {
        try {
            Class<?> cls = Class.forName(name, true, Knot.class.getClassLoader());
            var constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return type.cast(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + name, e);
        }
    }
}
