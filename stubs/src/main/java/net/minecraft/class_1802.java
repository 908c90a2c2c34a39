// Stand-in for Minecraft's Items, not the real game: only air, the item of blocks without one.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));

    private class_1802() {
    }

    private static class_1792 register(String id, class_1792 item) {
        class_5455.GLOBAL.method_30530(class_7924.field_41197).register(class_2960.method_60655("minecraft", id), item);
        return item;
    }
}
