// Stand-in for Minecraft's DefaultAttributeContainer, not the real game: default base values per attribute.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_6880<class_1320>, Double> values;

    private class_5132(Map<class_6880<class_1320>, Double> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Map<class_6880<class_1320>, Double> getValues() {
        return values;
    }

    public boolean has(class_6880<class_1320> attribute) {
        return values.keySet().stream().anyMatch(h -> h.value() == attribute.value());
    }

    public static class_5133 method_26861() {
        return new class_5133();
    }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new LinkedHashMap<>();

        /**
         * Adding an attribute again replaces its earlier value here, and adding after build is not
         * checked; the game's builder stores attribute instances, not bare values, and throws once
         * built.
         */
        public class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
            values.keySet().removeIf(h -> h.value() == attribute.value());
            values.put(attribute, baseValue);
            return this;
        }

        public class_5133 method_26867(class_6880<class_1320> attribute) {
            return method_26868(attribute, attribute.value().getDefaultValue());
        }

        public class_5132 method_26866() {
            return new class_5132(values);
        }
    }
}
