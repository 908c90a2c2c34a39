// Stand-in for Minecraft's LivingEntityRenderer, not the real game: poses and draws a living entity's model, then its features.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }

    public final boolean method_4046(class_3887<T, M> feature) {
        return field_4738.add(feature);
    }

    public List<class_3887<T, M>> getFeatures() {
        return field_4738;
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    /**
     * The game's renderers supply their own texture; this stub builds a path from the entity's
     * Java class name.
     */
    public class_2960 method_3931(T entity) {
        return class_2960.method_60655("minecraft", "textures/entity/" + entity.getClass().getSimpleName().toLowerCase() + ".png");
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        float bodyYaw = class_3532.method_16439(tickDelta, entity.field_6220, entity.field_6283);
        float headYaw = class_3532.method_16439(tickDelta, entity.field_6259, entity.field_6241) - bodyYaw;
        float pitch = class_3532.method_16439(tickDelta, entity.field_6004, entity.method_36455());
        float age = entity.field_6012 + tickDelta;
        float limbDistance = Math.min(entity.field_42108.method_48570(tickDelta), 1.0F);
        float limbAngle = entity.field_42108.method_48569();
        float scale = entity.method_55693();
        matrices.method_22905(scale, scale, scale);
        // The game's sleeping, death tilt and other body transforms are skipped; only scale, body
        // turn, flip and offset are applied.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - bodyYaw));
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        matrices.method_22904(0.0, -1.501, 0.0);
        field_4737.method_2819(entity, limbAngle, limbDistance, age, headYaw, pitch);
        class_4588 vertices = vertexConsumers.getBuffer(field_4737.method_23500(method_3931(entity)));
        // The overlay is always the default and the model is drawn even when the entity is
        // invisible, while the game tints hurt entities and picks its layer by visibility.
        field_4737.method_2828(matrices, vertices, light, class_4608.field_21444, -1);
        if (!entity.method_7325()) {
            for (class_3887<T, M> feature : field_4738) {
                feature.method_4199(matrices, vertexConsumers, light, entity, limbAngle, limbDistance, tickDelta, age, headYaw, pitch);
            }
        }
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    protected float method_55831(class_1297 entity) {
        return method_55832((class_1309) entity);
    }

    protected float method_55832(class_1309 entity) {
        return field_4673 * entity.method_55693();
    }
}
