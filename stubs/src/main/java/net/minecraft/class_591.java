// Stand-in for Minecraft's PlayerEntityModel, not the real game: a biped with jacket, sleeves and pants that follow the limbs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_591<T extends class_1309> extends class_572<T> {
    public final boolean thinArms;
    public final class_630 field_3483;
    public final class_630 field_3484;
    public final class_630 field_3486;
    public final class_630 field_3482;
    public final class_630 field_3479;

    public class_591(class_630 root, boolean thinArms) {
        super(root, class_1921::method_23580);
        this.thinArms = thinArms;
        this.field_3483 = root.method_32086("jacket");
        this.field_3484 = root.method_32086("left_sleeve");
        this.field_3486 = root.method_32086("right_sleeve");
        this.field_3482 = root.method_32086("left_pants");
        this.field_3479 = root.method_32086("right_pants");
    }

    /**
     * Unlike the game's player model data, this builds no ear or cloak parts.
     */
    public static class_5609 method_32036(class_5605 dilation, boolean slim) {
        class_5609 data = class_572.method_32011(dilation, 0.0F);
        class_5610 root = data.method_32111();
        float arm = slim ? 3.0F : 4.0F;
        // Arms and sleeves pivot at height 2 for both arm widths, while the game lowers slim arms
        // to 2.5.
        root.method_32117("left_arm", class_5606.method_32108().method_32101(32, 48).method_32098(-1.0F, -2.0F, -2.0F, arm, 12.0F, 4.0F, dilation), class_5603.method_32090(5.0F, 2.0F, 0.0F));
        root.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32098(1.0F - arm, -2.0F, -2.0F, arm, 12.0F, 4.0F, dilation), class_5603.method_32090(-5.0F, 2.0F, 0.0F));
        root.method_32117("left_sleeve", class_5606.method_32108().method_32101(48, 48).method_32098(-1.0F, -2.0F, -2.0F, arm, 12.0F, 4.0F, dilation.add(0.25F)), class_5603.method_32090(5.0F, 2.0F, 0.0F));
        root.method_32117("right_sleeve", class_5606.method_32108().method_32101(40, 32).method_32098(1.0F - arm, -2.0F, -2.0F, arm, 12.0F, 4.0F, dilation.add(0.25F)), class_5603.method_32090(-5.0F, 2.0F, 0.0F));
        root.method_32117("left_leg", class_5606.method_32108().method_32101(16, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation), class_5603.method_32090(1.9F, 12.0F, 0.0F));
        root.method_32117("left_pants", class_5606.method_32108().method_32101(0, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation.add(0.25F)), class_5603.method_32090(1.9F, 12.0F, 0.0F));
        root.method_32117("right_pants", class_5606.method_32108().method_32101(0, 32).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, dilation.add(0.25F)), class_5603.method_32090(-1.9F, 12.0F, 0.0F));
        root.method_32117("jacket", class_5606.method_32108().method_32101(16, 32).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, dilation.add(0.25F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        return data;
    }

    @Override
    protected List<class_630> parts() {
        List<class_630> parts = new ArrayList<>(super.parts());
        parts.addAll(List.of(field_3483, field_3484, field_3486, field_3482, field_3479));
        return parts;
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        super.method_2819(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
        field_3482.method_17138(field_3397);
        field_3479.method_17138(field_3392);
        field_3484.method_17138(field_27433);
        field_3486.method_17138(field_3401);
        field_3483.method_17138(field_3391);
    }
}
