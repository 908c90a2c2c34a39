// Stand-in for Minecraft's ClampedEntityAttribute, not the real game: an attribute whose value stays in a range.
package net.minecraft;

public class class_1329 extends class_1320 {
    private final double min;
    private final double max;

    public class_1329(String translationKey, double fallback, double min, double max) {
        super(translationKey, fallback);
        if (min > max || fallback < min || fallback > max) {
            throw new IllegalArgumentException("Bad range for " + translationKey);
        }
        this.min = min;
        this.max = max;
    }

    @Override
    public double clamp(double value) {
        return Double.isNaN(value) ? min : class_3532.method_15350(value, min, max);
    }
}
