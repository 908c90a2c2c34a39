// Stand-in for Architectury's RegistrySupplier, not the real library: one queued entry of a DeferredRegister, readable once registered.
package dev.architectury.registry.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

public final class RegistrySupplier<T> implements Supplier<T>, class_6880<T> {
    private final class_5321<T> key;
    private final Supplier<? extends T> factory;
    private class_6880<T> holder;

    @SuppressWarnings("unchecked")
    RegistrySupplier(class_5321<? extends class_2378<? super T>> registryKey, class_2960 id, Supplier<? extends T> factory) {
        this.key = class_5321.method_29179((class_5321<class_2378<T>>) (Object) registryKey, id);
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    <R> void registerInto(class_2378<R> registry) {
        holder = (class_6880<T>) registry.register(key.method_29177(), (R) factory.get());
    }

    @Override
    public T get() {
        return getHolder().value();
    }

    @Override
    public T value() {
        return get();
    }

    public class_2960 getId() {
        return key.method_29177();
    }

    @Override
    public Optional<class_5321<T>> getKey() {
        return Optional.of(key);
    }

    @Override
    public boolean matchesKey(class_5321<T> other) {
        return key.equals(other);
    }

    public class_6880<T> getHolder() {
        if (holder == null) {
            throw new IllegalStateException("Registry entry " + key.method_29177() + " is not registered yet");
        }
        return holder;
    }
}
