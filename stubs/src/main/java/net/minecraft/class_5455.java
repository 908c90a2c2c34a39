// Stand-in for Minecraft's DynamicRegistryManager, not the real game: one registry per key, made on first use;
// the damage type registry also reads the damage types in the mods' data packs.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodHandles;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_5455 implements class_7225.class_7874 {
    public static final class_5455 GLOBAL = new class_5455();
    private static final Map<class_2960, Class<?>> VANILLA = Map.of(
            class_7924.field_41208.method_29177(), class_1294.class,
            class_7924.field_41251.method_29177(), class_5134.class,
            class_7924.field_41254.method_29177(), class_2246.class,
            class_7924.field_41197.method_29177(), class_1802.class,
            class_7924.field_41266.method_29177(), class_1299.class,
            class_7924.field_42534.method_29177(), class_8111.class);
    private final Map<class_2960, class_2378<?>> registries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<E> registry;
        synchronized (registries) {
            registry = (class_2378<E>) registries.get(key.method_29177());
            if (registry != null) {
                return registry;
            }
            registry = new class_2378<>((class_5321<? extends class_2378<E>>) (Object) key);
            registries.put(key.method_29177(), registry);
        }
        // The vanilla entries of a registry are put in by their holder class on its first load.
        Class<?> vanilla = this == GLOBAL ? VANILLA.get(key.method_29177()) : null;
        if (vanilla != null) {
            try {
                MethodHandles.lookup().ensureInitialized(vanilla);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (this == GLOBAL && key.equals(class_7924.field_42534)) {
            loadDamageTypes((class_2378<class_8110>) (Object) registry);
        }
        return registry;
    }

    /** Reads data/<namespace>/damage_type/<path>.json from each mod's data pack: the root that holds its fabric.mod.json. */
    private static void loadDamageTypes(class_2378<class_8110> registry) {
        try {
            Enumeration<URL> mods = class_5455.class.getClassLoader().getResources("fabric.mod.json");
            while (mods.hasMoreElements()) {
                URI uri = mods.nextElement().toURI();
                if (uri.getScheme().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException ignored) {
                    }
                }
                Path data = Path.of(uri).resolveSibling("data");
                if (!Files.isDirectory(data)) {
                    continue;
                }
                PathMatcher damageTypes = data.getFileSystem().getPathMatcher("glob:*/" + class_7924.field_42534.method_29177().method_12832() + "/*.json");
                try (Stream<Path> files = Files.walk(data, 3)) {
                    for (Path file : (Iterable<Path>) files.map(data::relativize).filter(damageTypes::matches)::iterator) {
                        String name = file.getFileName().toString();
                        class_2960 id = class_2960.method_60655(file.getName(0).toString(), name.substring(0, name.length() - ".json".length()));
                        try (Reader reader = Files.newBufferedReader(data.resolve(file))) {
                            JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
                            // Only msgId, exhaustion and effects are read, so scaling and
                            // death_message_type, which Minecraft's damage type codec also reads,
                            // are ignored; a file without effects fails here, where Minecraft
                            // falls back to a default.
                            registry.register(id, new class_8110(json.get("msgId").getAsString(),
                                    json.get("exhaustion").getAsFloat(), class_8107.valueOf(json.get("effects").getAsString())));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
