// Stand-in for Architectury's DeferredRegister, not the real library: queues entries and puts them into the game's registry on register().
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;

public final class DeferredRegister<T> {
    private final String modId;
    private final class_5321<class_2378<T>> key;
    private final List<RegistrySupplier<? extends T>> entries = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(String modId, class_5321<class_2378<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(key, class_2960.method_60655(modId, name), supplier);
        entries.add(entry);
        if (registered) {
            entry.registerInto(registry());
        }
        return entry;
    }

    public void register() {
        // A second call returns silently in this stub, whereas Architectury's DeferredRegister
        // throws an IllegalStateException when register() is called twice.
        if (registered) {
            return;
        }
        registered = true;
        for (RegistrySupplier<? extends T> entry : entries) {
            entry.registerInto(registry());
        }
    }

    private class_2378<T> registry() {
        return class_5455.GLOBAL.method_30530(key);
    }
}
