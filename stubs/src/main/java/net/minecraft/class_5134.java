// Stand-in for Minecraft's EntityAttributes, not the real game: the vanilla attributes, registered on first load.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23724 = register("generic.armor", 0.0, 0.0, 30.0);
    public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", 2.0, 0.0, 2048.0);
    public static final class_6880<class_1320> field_23723 = register("generic.attack_speed", 4.0, 0.0, 1024.0);
    public static final class_6880<class_1320> field_23717 = register("generic.follow_range", 32.0, 0.0, 2048.0);
    public static final class_6880<class_1320> field_23718 = register("generic.knockback_resistance", 0.0, 0.0, 1.0);
    public static final class_6880<class_1320> field_23716 = register("generic.max_health", 20.0, 1.0, 1024.0);
    public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", 0.7, 0.0, 1024.0);
    public static final class_6880<class_1320> GENERIC_SCALE = register("generic.scale", 1.0, 0.0625, 16.0);
    public static final class_6880<class_1320> field_47761 = register("generic.step_height", 0.6, 0.0, 10.0);
    public static final class_6880<class_1320> field_47758 = register("player.block_interaction_range", 4.5, 0.0, 64.0);
    public static final class_6880<class_1320> field_47759 = register("player.entity_interaction_range", 3.0, 0.0, 64.0);

    private class_5134() {
    }

    private static class_6880<class_1320> register(String id, double fallback, double min, double max) {
        class_1320 attribute = new class_1329("attribute.name." + id, fallback, min, max).method_26829(true);
        // Registers into the attribute registry of the shared class_5455.GLOBAL manager, whereas
        // Minecraft registers its attributes in the static built-in attribute registry.
        return class_5455.GLOBAL.method_30530(class_7924.field_41251).register(class_2960.method_60655("minecraft", id), attribute);
    }
}
