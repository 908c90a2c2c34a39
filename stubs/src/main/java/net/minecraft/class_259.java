// Stand-in for Minecraft's VoxelShapes, not the real game.
package net.minecraft;

import java.util.List;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));

    private class_259() {
    }

    public static class_265 method_1073() {
        return EMPTY;
    }

    public static class_265 method_1077() {
        return FULL;
    }

    /**
     * Inverted bounds give the empty shape here; the game throws instead.
     */
    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return minX >= maxX || minY >= maxY || minZ >= maxZ ? EMPTY : new class_265(List.of(new class_238(minX, minY, minZ, maxX, maxY, maxZ)));
    }
}
