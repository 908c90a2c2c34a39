// Stand-in for Minecraft's PlayerEntityRenderer, not the real game: a player model with armour and held items, posed from the player's visible parts.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 ctx, boolean slim) {
        super(ctx, new class_591<>(ctx.method_32167(slim ? class_5599.PLAYER_SLIM : class_5599.PLAYER), slim), 0.5F);
        this.method_4046(new class_970<>(this, new class_572<>(ctx.method_32167(class_5599.PLAYER_INNER_ARMOR)), new class_572<>(ctx.method_32167(class_5599.PLAYER_OUTER_ARMOR))));
        // Only armour and held items are added; Minecraft's player renderer adds more features,
        // such as cape, elytra, stuck arrows and head.
        this.method_4046(new class_989<>(this, ctx.getHeldItemRenderer()));
    }

    @Override
    public void method_3936(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4218(player);
        super.method_3936(player, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public void method_4218(class_742 player) {
        class_591<class_742> model = method_4038();
        if (player.method_7325()) {
            model.method_2805(false);
            model.field_3398.field_3665 = true;
            model.field_3394.field_3665 = true;
        } else {
            // Arm poses and the sneaking flag are not set here, unlike Minecraft, which sets them
            // on the model in the same method.
            model.method_2805(true);
            model.field_3394.field_3665 = player.isPartVisible("hat");
            model.field_3483.field_3665 = player.isPartVisible("jacket");
            model.field_3482.field_3665 = player.isPartVisible("left_pants_leg");
            model.field_3479.field_3665 = player.isPartVisible("right_pants_leg");
            model.field_3484.field_3665 = player.isPartVisible("left_sleeve");
            model.field_3486.field_3665 = player.isPartVisible("right_sleeve");
        }
    }
}
