// Stand-in for Fabric API's FabricDataGenerator, not the real library: packs of providers and registry bootstraps written as JSON.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7891;

public final class FabricDataGenerator {
    private static final Gson ENTRY_GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(class_2960.class, (JsonSerializer<class_2960>) (id, type, ctx) -> new JsonPrimitive(id.toString()))
            .registerTypeHierarchyAdapter(class_5321.class, (JsonSerializer<class_5321<?>>) (key, type, ctx) -> new JsonPrimitive(key.method_29177().toString()))
            .registerTypeHierarchyAdapter(class_6880.class, (JsonSerializer<class_6880<?>>) (entry, type, ctx) ->
                    entry.getKey().isPresent() ? new JsonPrimitive(entry.getKey().get().method_29177().toString()) : ctx.serialize(entry.value()))
            .create();
    private final Path outputDir;
    private final String modId;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path outputDir, String modId) {
        this.outputDir = outputDir;
        this.modId = modId;
    }

    public Pack createPack() {
        Pack pack = new Pack(new FabricDataOutput(outputDir, modId));
        packs.add(pack);
        return pack;
    }

    /** Runs every provider of every pack, writing their files. */
    public void run() {
        // Providers run one after another on this thread and write straight to disk; the game's
        // data generator writes through a cache that skips files whose content has not changed.
        try {
            for (Pack pack : packs) {
                for (Pack.Provider provider : pack.providers) {
                    provider.run();
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static final class Pack {
        private final FabricDataOutput output;
        private final List<Provider> providers = new ArrayList<>();

        private Pack(FabricDataOutput output) {
            this.output = output;
        }

        public <T extends Provider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends Provider> T addProvider(RegistryDependentFactory<T> factory) {
            // This stub hands every registry-dependent provider an already completed future
            // holding the shared registry object; Fabric API instead completes it with the lookup
            // it builds for the data run.
            T provider = factory.create(output, CompletableFuture.completedFuture(class_5455.GLOBAL));
            providers.add(provider);
            return provider;
        }

        /** Runs the bootstrap into a fresh registry and writes each entry as data/<ns>/<registry path>/<id path>.json. */
        public <T> void addRegistry(class_5321<? extends class_2378<T>> key, Consumer<class_7891<T>> bootstrap) {
            providers.add(() -> {
                class_2378<T> registry = new class_2378<>(key);
                bootstrap.accept((entryKey, value) -> registry.register(entryKey.method_29177(), value));
                for (class_2960 id : registry.getIds()) {
                    output.writeJson("data/" + id.method_12836() + "/" + key.method_29177().method_12832() + "/" + id.method_12832() + ".json",
                            ENTRY_GSON.toJsonTree(registry.get(id)));
                }
            });
        }

        public interface Factory<T extends Provider> {
            T create(FabricDataOutput output);
        }

        public interface RegistryDependentFactory<T extends Provider> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }

        /** One writer of files into the pack. */
        public interface Provider {
            /**
             * This stub's provider runs synchronously and gets no writer; Fabric API providers are
             * the game's data providers, whose run takes a data writer and returns a
             * CompletableFuture.
             */
            void run() throws IOException;
        }
    }
}
