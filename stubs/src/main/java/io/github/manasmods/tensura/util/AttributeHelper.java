// Stand-in for the host mod's attribute helpers, not the real one: multiplies chant speed by a factor and undoes it.
package io.github.manasmods.tensura.util;

import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;

public class AttributeHelper {
    // An ADD_VALUE modifier worth (factor - 1) × the current value, keyed by the factor so the same factor removes it.
    public static void multiplyChantSpeed(class_1309 entity, double factor) {
        class_1324 chant = entity.method_5996(TensuraAttributes.CHANT_SPEED);
        if (chant == null) return;
        double current = entity.method_45325(TensuraAttributes.CHANT_SPEED);
        chant.method_61163(new class_1322(chantId(factor), current * (factor - 1.0), class_1322.class_1323.field_6328));
    }

    public static void removeChantSpeed(class_1309 entity, double factor) {
        class_1324 chant = entity.method_5996(TensuraAttributes.CHANT_SPEED);
        if (chant != null) chant.method_6200(chantId(factor));
    }

    private static class_2960 chantId(double factor) {
        return class_2960.method_60655("tensura", "chant_speed_x" + String.valueOf(factor).replace('.', '_').replace('-', 'm'));
    }
}
