// Stand-in for Minecraft's Properties, not the real game: the block properties the mod uses.
package net.minecraft;

public final class class_2741 {
    public static final class_2758 field_12509 = class_2758.method_11867("eggs", 1, 4);
    public static final class_2758 field_12530 = class_2758.method_11867("hatch", 0, 2);

    private class_2741() {
    }
}
