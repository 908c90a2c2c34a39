// Stand-in for Minecraft's DynamicRegistryManager, not the real game: one registry per key, made on first use.
package net.minecraft;

import java.lang.invoke.MethodHandles;
import java.util.HashMap;
import java.util.Map;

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
        return registry;
    }
}
