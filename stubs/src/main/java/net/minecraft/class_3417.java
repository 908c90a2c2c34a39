// Stand-in for Minecraft's SoundEvents, not the real game: the vanilla sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14687 = of("entity.turtle.egg_break");
    public static final class_3414 field_14902 = of("entity.turtle.egg_hatch");
    public static final class_3414 field_15109 = of("entity.turtle.egg_crack");
    public static final class_3414 field_14905 = of("field_14905");

    private class_3417() {
    }

    private static class_3414 of(String id) {
        return class_3414.method_47908(class_2960.method_60655("minecraft", id));
    }
}
