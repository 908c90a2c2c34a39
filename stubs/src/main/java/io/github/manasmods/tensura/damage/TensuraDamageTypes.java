// Stand-in for the host mod's damage types, not the real one: keys registered as damage types in the global registries.
package io.github.manasmods.tensura.damage;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

import org.jetbrains.annotations.Nullable;

public class TensuraDamageTypes {
    public static final class_5321<class_8110> FATAL_POISON = register("fatal_poison");
    public static final class_5321<class_8110> SOUL_SCATTER = register("soul_scatter");

    private static class_5321<class_8110> register(String name) {
        class_2960 id = class_2960.method_60655("tensura", name);
        class_2378<class_8110> registry = class_5455.GLOBAL.method_30530(class_7924.field_42534);
        if (!registry.containsId(id)) registry.register(id, new class_8110("tensura." + name, 0.1F));
        return class_5321.method_29179(class_7924.field_42534, id);
    }

    public static void init() {
    }

    public static class_1282 getEntityDamageSource(class_1937 level, class_5321<class_8110> type, @Nullable class_1297 entity) {
        return new class_1282(level.method_30349().method_30530(class_7924.field_42534).method_40290(type), entity);
    }
}
