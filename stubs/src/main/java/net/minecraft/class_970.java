// Stand-in for Minecraft's ArmorFeatureRenderer, not the real game: draws each armour slot with the inner or outer model, recording the slots drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> extends class_3887<T, M> {
    private final A innerModel;
    private final A outerModel;
    public final List<class_1304> drawnSlots = new ArrayList<>();

    public class_970(class_3883<T, M> context, A innerModel, A outerModel) {
        super(context);
        this.innerModel = innerModel;
        this.outerModel = outerModel;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        method_17157(matrices, vertexConsumers, light, entity, limbAngle, limbDistance, tickDelta, animationProgress, headYaw, headPitch);
    }

    public void method_17157(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        method_4169(matrices, vertexConsumers, entity, class_1304.field_6174, light, outerModel);
        method_4169(matrices, vertexConsumers, entity, class_1304.field_6172, light, innerModel);
        method_4169(matrices, vertexConsumers, entity, class_1304.field_6166, light, outerModel);
        method_4169(matrices, vertexConsumers, entity, class_1304.field_6169, light, outerModel);
    }

    private void method_4169(class_4587 matrices, class_4597 vertexConsumers, T entity, class_1304 slot, int light, A model) {
        // Every slot is recorded whether or not anything is worn there, and nothing is drawn; the
        // game skips slots without armour and renders each worn piece with the chosen model.
        drawnSlots.add(slot);
    }
}
