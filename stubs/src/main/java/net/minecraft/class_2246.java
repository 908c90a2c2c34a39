// Stand-in for Minecraft's Blocks, not the real game: air, stone-like blocks, dirt and a slowing cobweb, registered on first load.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().air().replaceable().method_9634()));
    public static final class_2248 field_10340 = register("stone", stone());
    public static final class_2248 GRANITE = register("granite", stone());
    public static final class_2248 DIORITE = register("diorite", stone());
    public static final class_2248 ANDESITE = register("andesite", stone());
    public static final class_2248 TUFF = register("tuff", stone());
    public static final class_2248 DEEPSLATE = register("deepslate", stone());
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F).method_51369()));
    public static final class_2248 field_10343 = register("cobweb", new class_2248(class_4970.class_2251.method_9637().method_9634().method_29292().method_9632(4.0F)) {
        @Override
        protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
            entity.method_5844(state, new class_243(0.25, 0.05, 0.25));
        }
    });

    private class_2246() {
    }

    /**
     * Sets both hardness and blast resistance to 1.5, while Minecraft gives these stones
     * resistance 6.0 and makes deepslate harder at 3.0.
     */
    private static class_2248 stone() {
        return new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_29292().method_51369());
    }

    private static class_2248 register(String id, class_2248 block) {
        class_5455.GLOBAL.method_30530(class_7924.field_41254).register(class_2960.method_60655("minecraft", id), block);
        return block;
    }
}
