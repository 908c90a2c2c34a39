// Stand-in for Minecraft's DamageTypeTags, not the real game: the fire tag with the vanilla fire types in it.
package net.minecraft;

public final class class_8103 {
    public static final class_6862<class_8110> field_42246 = class_6862.method_40092(class_7924.field_42534, class_2960.method_60655("minecraft", "is_fire"))
            .add(type(class_8111.field_42335), type(class_8111.field_42337), type(class_8111.LAVA));

    private class_8103() {
    }

    private static class_8110 type(class_5321<class_8110> key) {
        return class_5455.GLOBAL.method_30530(class_7924.field_42534).method_40290(key).value();
    }
}
