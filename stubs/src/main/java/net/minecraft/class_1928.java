// Stand-in for Minecraft's GameRules, not the real game: rule values by key, each starting at its default.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313<Boolean> field_19388 = new class_4313<>("doMobGriefing", true);
    private final Map<class_4313<?>, Object> values = new HashMap<>();

    public boolean method_8355(class_4313<Boolean> rule) {
        return get(rule);
    }

    /**
     * Gives the rule's value itself. Minecraft's get returns the rule object, whose value is read
     * separately.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(class_4313<T> rule) {
        return values.containsKey(rule) ? (T) values.get(rule) : rule.defaultValue;
    }

    public synchronized <T> void set(class_4313<T> rule, T value) {
        values.put(rule, value);
    }

    public static final class class_4313<T> {
        private final String name;
        private final T defaultValue;

        public class_4313(String name, T defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
