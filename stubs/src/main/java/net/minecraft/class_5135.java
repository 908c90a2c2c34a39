// Stand-in for Minecraft's DefaultAttributeRegistry, not the real game: default attributes per entity type, plus extras every living entity gets.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class class_5135 {
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new ConcurrentHashMap<>();
    public static final List<class_6880<class_1320>> GENERIC_EXTRAS = new CopyOnWriteArrayList<>();
    public static final List<class_6880<class_1320>> PLAYER_EXTRAS = new CopyOnWriteArrayList<>();

    static {
        // Only these six entity types get defaults, whereas Minecraft's table covers every vanilla
        // living entity type; for any other type hasDefinitionFor gives false and get gives null
        // unless register is called.
        register(class_1299.field_6097, class_1657.method_26956().method_26866());
        register(class_1299.BAT, class_1308.method_26828().method_26868(class_5134.field_23716, 6.0).method_26866());
        register(class_1299.IRON_GOLEM, class_1308.method_26828().method_26868(class_5134.field_23716, 100.0)
                .method_26868(class_5134.field_23719, 0.25).method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23721, 15.0).method_26866());
        register(class_1299.TURTLE, class_1308.method_26828().method_26868(class_5134.field_23716, 30.0)
                .method_26868(class_5134.field_23719, 0.25).method_26866());
        register(class_1299.WOLF, class_1308.method_26828().method_26868(class_5134.field_23716, 8.0)
                .method_26868(class_5134.field_23719, 0.3).method_26868(class_5134.field_23721, 4.0).method_26866());
        // Minecraft's zombie defaults also carry the zombie reinforcement-chance attribute, which
        // this stub leaves out.
        register(class_1299.ZOMBIE, class_1588.method_26918().method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23719, 0.23).method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23724, 2.0).method_26866());
    }

    private class_5135() {
    }

    public static void register(class_1299<?> type, class_5132 container) {
        DEFAULTS.put(type, container);
    }

    public static class_5132 get(class_1299<?> type) {
        return DEFAULTS.get(type);
    }

    public static boolean hasDefinitionFor(class_1299<?> type) {
        return DEFAULTS.containsKey(type);
    }
}
