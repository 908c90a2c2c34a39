// Stand-in for Minecraft's RegistryEntry, not the real game: a value with the key it was registered under, if any.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T value();

    Optional<class_5321<T>> getKey();

    boolean matchesKey(class_5321<T> key);

    // Host side: whether the tag holds this entry's value.
    default boolean isIn(class_6862<T> tag) {
        return tag.contains(value());
    }

    class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T value() {
            return value;
        }

        @Override
        public Optional<class_5321<T>> getKey() {
            return Optional.of(key);
        }

        @Override
        public boolean matchesKey(class_5321<T> other) {
            return key.equals(other);
        }

        public class_5321<T> registryKey() {
            return key;
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
