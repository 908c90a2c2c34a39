/*
 * Builds class_1282 values for a class_5321 key by resolving it with method_40290 on the lookup
 * that a level's method_30349 returns for class_7924.field_42534.
 */
package com.lantenex.tensura_kumodesu.damage;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class KumodesuDamageHelper {

    public static class_1282 create(class_3218 level, class_5321<class_8110> key) {
        return new class_1282(level.method_30349().method_30530(class_7924.field_42534).method_40290(key));
    }

    /**
     * Here the level comes from the entity's method_37908, and the entity is passed as a second
     * constructor argument, unlike the level-only overload.
     */
    public static class_1282 create(class_1309 entity, class_5321<class_8110> key) {
        class_1937 level = entity.method_37908();
        if (level instanceof class_3218 serverLevel) {
            return new class_1282(serverLevel.method_30349().method_30530(class_7924.field_42534).method_40290(key), entity);
        }
        return new class_1282(level.method_30349().method_30530(class_7924.field_42534).method_40290(key), entity);
    }
}
