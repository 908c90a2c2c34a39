// Stand-in for Minecraft's Registry, not the real game: ids to values, with one reference per entry.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * There is no frozen check here, so values can be added at any time; the game's registries
     * throw once they are frozen after startup.
     */
    public synchronized class_6880.class_6883<T> register(class_2960 id, T value) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration of " + id + " in " + key.method_29177());
        }
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(class_5321.method_29179(key, id), value);
        byId.put(id, entry);
        byValue.put(value, entry);
        return entry;
    }

    /**
     * Unknown ids give null here; the game's block registry, whose default is air, gives air
     * instead, and getId likewise gives air's id.
     */
    public synchronized T get(class_2960 id) {
        class_6880.class_6883<T> entry = byId.get(id);
        return entry == null ? null : entry.value();
    }

    public synchronized class_2960 getId(T value) {
        class_6880.class_6883<T> entry = byValue.get(value);
        return entry == null ? null : entry.registryKey().method_29177();
    }

    public synchronized boolean containsId(class_2960 id) {
        return byId.containsKey(id);
    }

    public synchronized Set<class_2960> getIds() {
        return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(byId.keySet()));
    }

    public synchronized class_6880.class_6883<T> method_40290(class_5321<T> entryKey) {
        class_6880.class_6883<T> entry = entryKey.method_41185().equals(key.method_29177()) ? byId.get(entryKey.method_29177()) : null;
        if (entry == null) {
            throw new IllegalStateException("Missing key in " + key.method_29177() + ": " + entryKey);
        }
        return entry;
    }

    public class_5321<? extends class_2378<T>> getKey() {
        return key;
    }

    @Override
    public synchronized Iterator<T> iterator() {
        List<T> values = new ArrayList<>();
        byId.values().forEach(e -> values.add(e.value()));
        return values.iterator();
    }
}
