// Stand-in for the host mod's player-like renderer, not the real one: draws a tameable human with a player model and its held items.
package io.github.manasmods.tensura.client.entity.human;

import net.minecraft.class_1321;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5599;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_922;
import net.minecraft.class_989;

public class PlayerLikeRenderer<T extends class_1321> extends class_922<T, class_591<T>> {
    public PlayerLikeRenderer(class_5617.class_5618 ctx, boolean slim) {
        super(ctx, new class_591<>(ctx.method_32167(slim ? class_5599.PLAYER_SLIM : class_5599.PLAYER), slim), 0.5F);
        this.method_4046(new class_989<>(this, ctx.getHeldItemRenderer()));
    }

    @Override
    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        setModelProperties(entity);
        super.method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public void setModelProperties(T entity) {
        class_591<T> model = method_4038();
        model.method_2805(true);
    }
}
