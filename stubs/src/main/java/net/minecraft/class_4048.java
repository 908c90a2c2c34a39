// Stand-in for Minecraft's EntityDimensions, not the real game: width, height and eye height.
package net.minecraft;

public record class_4048(float width, float height, float eyeHeight) {
    public static class_4048 changing(float width, float height) {
        return new class_4048(width, height, height * 0.85F);
    }

    public class_4048 withEyeHeight(float eyeHeight) {
        return new class_4048(width, height, eyeHeight);
    }

    public class_4048 scaled(float ratio) {
        return new class_4048(width * ratio, height * ratio, eyeHeight * ratio);
    }
}
