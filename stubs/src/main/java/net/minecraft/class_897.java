// Stand-in for Minecraft's EntityRenderer, not the real game: the base of every entity renderer, with its shadow radius.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;
    protected float field_4673;

    protected class_897(class_5617.class_5618 ctx) {
        this.field_4676 = ctx.getRenderDispatcher();
    }

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }

    protected float method_55831(class_1297 entity) {
        return field_4673;
    }

}
