// Stand-in for Minecraft's PlayerEntity, not the real game: a living entity whose crouching pose lowers its box and eyes.
package net.minecraft;

public class class_1657 extends class_1309 {
    private boolean spectator;

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1)
                .method_26867(class_5134.field_23723).method_26867(class_5134.field_47758).method_26867(class_5134.field_47759);
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return pose == class_4050.field_18081 ? new class_4048(0.6F, 1.5F, 1.27F) : super.method_18377(pose);
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

}
