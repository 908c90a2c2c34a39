// Stand-in for Minecraft's StatusEffects, not the real game: the vanilla effects the mod names.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5925 = register("night_vision", new class_1291(class_4081.field_18271, 0xC2FF66));

    private class_1294() {
    }

    private static class_6880<class_1291> register(String id, class_1291 effect) {
        return class_5455.GLOBAL.method_30530(class_7924.field_41208).register(class_2960.method_60655("minecraft", id), effect);
    }
}
