// Stand-in for Minecraft's StatusEffect, not the real game: a category, a colour and attribute modifiers scaled by amplifier.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1291 {
    private final class_4081 category;
    private final int color;
    private final Map<class_6880<class_1320>, class_1322> modifiers = new LinkedHashMap<>();

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    public boolean method_5572(class_1309 entity, int amplifier) {
        return true;
    }

    public class_1291 method_5566(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        modifiers.put(attribute, new class_1322(id, amount, operation));
        return this;
    }

    public Map<class_6880<class_1320>, class_1322> getModifiers() {
        return modifiers;
    }

    // Host side: puts this effect's modifiers, amount x (amplifier + 1), on the entity's attributes.
    public void applyModifiers(class_1309 entity, int amplifier) {
        modifiers.forEach((attribute, m) -> {
            class_1324 instance = entity.method_5996(attribute);
            if (instance != null) {
                instance.method_61163(new class_1322(m.id(), m.value() * (amplifier + 1), m.operation()));
            }
        });
    }

    public void removeModifiers(class_1309 entity) {
        modifiers.forEach((attribute, m) -> {
            class_1324 instance = entity.method_5996(attribute);
            if (instance != null) {
                instance.method_6200(m.id());
            }
        });
    }
}
