// Stand-in for the host mod's attributes, not the real one: registered through ManasCore like any mod's.
package io.github.manasmods.tensura.registry.attribute;

import io.github.manasmods.manascore.attribute.fabric.ManasCoreAttributeRegisterImpl;

import net.minecraft.class_1320;
import net.minecraft.class_6880;

public class TensuraAttributes {
    public static final class_6880<class_1320> WIDTH_MULTIPLIER = generic("width_multiplier");
    public static final class_6880<class_1320> HEIGHT_MULTIPLIER = generic("height_multiplier");
    public static final class_6880<class_1320> CHANT_SPEED = player("chant_speed");
    public static final class_6880<class_1320> ABILITY_LEARNING_GAIN = player("ability_learning_gain");
    public static final class_6880<class_1320> ABILITY_MASTERY_GAIN = player("ability_mastery_gain");
    public static final class_6880<class_1320> MAGICULE_REGENERATION_MULTIPLIER = player("magicule_regeneration_multiplier");

    private static class_6880<class_1320> generic(String id) {
        return ManasCoreAttributeRegisterImpl.registerGenericAttribute("tensura", id, "tensura.attribute." + id, 1.0, 0.0, 1024.0, true, class_1320.class_9764.field_51886);
    }

    private static class_6880<class_1320> player(String id) {
        return ManasCoreAttributeRegisterImpl.registerPlayerAttribute("tensura", id, "tensura.attribute." + id, 1.0, 0.0, 1024.0, true, class_1320.class_9764.field_51886);
    }

    public static void init() {
    }
}
