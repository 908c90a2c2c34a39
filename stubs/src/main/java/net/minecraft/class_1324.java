// Stand-in for Minecraft's EntityAttributeInstance, not the real game: a base value and modifiers by id.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final class_6880<class_1320> attribute;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public class_1324(class_6880<class_1320> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public double method_6201() {
        return baseValue;
    }

    /**
     * Runs no update callback, unlike Minecraft, where a changed base marks the value stale and
     * calls one.
     */
    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    /**
     * Recomputed on each call, where Minecraft caches it until a change.
     */
    public double method_6194() {
        double added = baseValue;
        for (class_1322 m : modifiers.values()) {
            if (m.operation() == class_1322.class_1323.field_6328) {
                added += m.value();
            }
        }
        double value = added;
        for (class_1322 m : modifiers.values()) {
            if (m.operation() == class_1322.class_1323.field_6330) {
                value += added * m.value();
            }
        }
        for (class_1322 m : modifiers.values()) {
            if (m.operation() == class_1322.class_1323.field_6331) {
                value *= 1.0 + m.value();
            }
        }
        return attribute.value().clamp(value);
    }

    public class_1322 method_6199(class_2960 id) {
        return modifiers.get(id);
    }

    public Collection<class_1322> method_6195() {
        return new ArrayList<>(modifiers.values());
    }

    public void method_61163(class_1322 modifier) {
        modifiers.put(modifier.id(), modifier);
    }

    public boolean method_6200(class_2960 id) {
        return modifiers.remove(id) != null;
    }

}
