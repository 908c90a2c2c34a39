// Stand-in for Minecraft's TagKey, not the real game: a named tag holding its values directly.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class class_6862<T> {
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;
    private final Set<T> values = Collections.synchronizedSet(new LinkedHashSet<>());

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        // Each call makes a new key with its own empty contents that equals no other, while the
        // game interns tag keys so the same registry and id give one equal key.
        return new class_6862<>(registry, id);
    }

    public class_2960 id() {
        return id;
    }

    public class_5321<? extends class_2378<T>> registry() {
        return registry;
    }

    // Host side: the tag's contents.
    public boolean contains(T value) {
        return values.contains(value);
    }

    @SafeVarargs
    public final class_6862<T> add(T... more) {
        Collections.addAll(values, more);
        return this;
    }

    public Set<T> values() {
        return Collections.unmodifiableSet(values);
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.method_29177() + " / " + id + "]";
    }
}
