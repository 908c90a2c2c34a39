// Stand-in for Minecraft's HeldItemRenderer, not the real game: records each held item it is asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_759 {
    public record Draw(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded) {
    }

    public final List<Draw> draws = new ArrayList<>();

    public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (stack.method_7960()) return;
        draws.add(new Draw(entity, stack, mode, leftHanded));
    }
}
