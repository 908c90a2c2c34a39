// Stand-in for ManasCore's config registry, not the real library: one instance per class, kept as JSON in the config dir.
package io.github.manasmods.manascore.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public final class ConfigRegistry {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Map<Class<?>, Object> CONFIGS = new HashMap<>();

    private ConfigRegistry() {
    }

    public static synchronized <T> T registerConfig(T config) {
        Class<?> type = config.getClass();
        Path file = getConfigFile(type);
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    Object read = GSON.fromJson(reader, type);
                    if (read != null) copyFields(read, config);
                }
            } else {
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(config));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CONFIGS.put(type, config);
        return config;
    }

    public static synchronized <T> T getConfig(Class<T> type) {
        Object config = CONFIGS.get(type);
        if (config != null) return type.cast(config);
        try {
            return registerConfig(type.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Config " + type.getName() + " has no no-arg constructor", e);
        }
    }

    public static Path getConfigFile(Class<?> type) {
        return FabricLoader.getInstance().getConfigDir().resolve(type.getSimpleName().toLowerCase(Locale.ROOT) + ".json");
    }

    private static void copyFields(Object from, Object to) {
        for (Class<?> c = to.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                try {
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
