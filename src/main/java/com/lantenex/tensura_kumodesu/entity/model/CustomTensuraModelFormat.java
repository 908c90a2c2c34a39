/*
 * Contract for extra models that take their pose from the model already drawing an entity and then
 * render themselves.
 */
package com.lantenex.tensura_kumodesu.entity.model;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

public interface CustomTensuraModelFormat<T extends class_1309>
{
    /**
     * model is the entity's existing model, so an implementer can copy its part transforms.
     */
    void setupAnim(T livingEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, class_3879 model);
    void renderToBuffer(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha, class_1657 player);
}
