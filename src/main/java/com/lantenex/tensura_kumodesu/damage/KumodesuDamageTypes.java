/*
 * Defines three class_5321 keys under class_7924.field_42534 in the "tensura_kumodesu" namespace
 * and registers a class_8110 for each through a bootstrap context. The keys are built once as
 * static fields by create. bootstrap then passes each key to createDamageType, which pairs it with
 * a message id from getMsgId.
 */
package com.lantenex.tensura_kumodesu.damage;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_8107;
import net.minecraft.class_8110;

public class KumodesuDamageTypes {

    public static final class_5321<class_8110> DEADLY_POISON = create ("deadly_poison");

    public static final class_5321<class_8110> DEADLY_SPIDER_POISON = create ("deadly_spider_poison");

    public static final class_5321<class_8110> FATAL_SPIDER_POISON = create ("fatal_spider_poison");

    public static class_5321<class_8110> create(String name){
        return class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("tensura_kumodesu", name));
    }

    public static void bootstrap(class_7891<class_8110> context) {
        createDamageType(context, DEADLY_POISON);
        createDamageType(context, DEADLY_SPIDER_POISON);
        createDamageType(context, FATAL_SPIDER_POISON);
    }

    public static void createDamageType(class_7891<class_8110> context, class_5321<class_8110> key) {
        // Every entry registered through bootstrap gets the same 0.1f second argument.
        context.method_46838(key, new class_8110(getMsgId(key), 0.1f));
    }

    public static void createDamageType(class_7891<class_8110> context, class_5321<class_8110> key, class_8107 effects) {
        context.method_46838(key, new class_8110(getMsgId(key), 0.1f, effects));
    }

    /**
     * The "tensura_kumodesu" prefix is joined to the string from method_12832 with no separator in
     * between.
     */
    public static String getMsgId(class_5321<class_8110> key) {
        return "tensura_kumodesu" + key.method_29177().method_12832();
    }

}
