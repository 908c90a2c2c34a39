// Stand-in for Minecraft's HeldItemFeatureRenderer, not the real game: draws a living entity's hand items through the held item renderer.
package net.minecraft;

public class class_989<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
    private final class_759 heldItemRenderer;

    public class_989(class_3883<T, M> context, class_759 heldItemRenderer) {
        super(context);
        this.heldItemRenderer = heldItemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // Main hand is always drawn on the right arm here, unlike the game, which swaps hands when
        // the entity's main arm is left.
        renderItem(entity, entity.method_6118(class_1304.field_6173), class_811.THIRD_PERSON_RIGHT_HAND, false, matrices, vertexConsumers, light);
        renderItem(entity, entity.method_6118(class_1304.field_6171), class_811.THIRD_PERSON_LEFT_HAND, true, matrices, vertexConsumers, light);
    }

    private void renderItem(T entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (stack.method_7960()) return;
        matrices.method_22903();
        // Matrices are only pushed and popped, unlike the game, which first moves and turns them
        // onto the model's arm, so items here are drawn from the entity's origin.
        heldItemRenderer.method_3233(entity, stack, mode, leftHanded, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
