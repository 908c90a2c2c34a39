// Stand-in for Minecraft's GameEvent, not the real game: the vanilla game events the mod emits.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_5712 {
    private static final class_5321<class_2378<class_5712>> REGISTRY = class_5321.method_29180(class_2960.method_60655("minecraft", "game_event"));
    public static final class_6880.class_6883<class_5712> field_28165 = of("block_destroy");
    public static final class_6880.class_6883<class_5712> field_28733 = of("block_change");
    private final String name;

    private class_5712(String name) {
        this.name = name;
    }

    /**
     * Events here are references built straight from a key, with no notification radius and no
     * entry in any registry, unlike the game's registered events.
     */
    private static class_6880.class_6883<class_5712> of(String id) {
        return new class_6880.class_6883<>(class_5321.method_29179(REGISTRY, class_2960.method_60655("minecraft", id)), new class_5712(id));
    }

    @Override
    public String toString() {
        return "GameEvent[" + name + "]";
    }

    public record class_7397(@Nullable class_1297 sourceEntity, @Nullable class_2680 affectedState) {
        public static class_7397 method_43287(@Nullable class_2680 state) {
            return new class_7397(null, state);
        }

    }
}
