/*
 * Maps each Taratect variant to three texture identifiers in the tensura_kumodesu namespace. All
 * three are built once in the constructor from one base name: the plain texture, a _kumo variant
 * and an _eyes variant. The getters only return those prebuilt values, so no identifier is created
 * per call.
 */
package com.lantenex.tensura_kumodesu.enums;

import net.minecraft.class_2960;

public enum TaratectTextureEnum {
    SMALL_LESSER("taratect_small_lesser"),
    ARACHNE("taratect_arachne"),
    ARCH("taratect_arch"),
    EDE_SAINE("taratect_ede_saine"),
    GREATER("taratect_greater"),
    GREAT_POISON("taratect_great_poison"),
    GREAT("taratect_great"),
    LESSER_POISON("taratect_lesser_poison"),
    LESSER("taratect_lesser"),
    ORTHOCADINAHT("taratect_orthocadinaht"),
    POISON("taratect_poison"),
    QUEEN("taratect_queen"),
    SMALL_POISON("taratect_small_poison"),
    SMALL("taratect_small"),
    TARATECT("taratect"),
    ZANA_HOROWA("taratect_zana_horowa"),
    ZOA_ELE("taratect_zoa_ele");

    private final class_2960 normal;
    private final class_2960 kumo;
    private final class_2960 eyes;

    /**
     * For ARCH, the base name taratect_arch gives textures/entities/taratect_arch.png,
     * taratect_arch_kumo.png and taratect_arch_eyes.png. TARATECT's base name has no suffix, so
     * its files are taratect.png, taratect_kumo.png and taratect_eyes.png.
     */
    TaratectTextureEnum(String path) {
        this.normal = class_2960.method_60655("tensura_kumodesu", "textures/entities/" + path + ".png");
        this.kumo = class_2960.method_60655("tensura_kumodesu", "textures/entities/" + path + "_kumo.png");
        this.eyes = class_2960.method_60655("tensura_kumodesu", "textures/entities/" + path + "_eyes.png");
    }

    public class_2960 getNormal() {
        return normal;
    }

    public class_2960 getKumo() {
        return kumo;
    }

    public class_2960 getEyes() {
        return eyes;
    }
}
