package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.SmallPoisonTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class SmallPoisonTaratectModel extends DefaultedEntityGeoModel<SmallPoisonTaratectEntity> {
    public SmallPoisonTaratectModel() {
        // Base name the defaulted model derives its asset paths from; the derived texture is
        // replaced by getTextureResource.
        super(class_2960.method_60655("tensura_kumodesu", "taratect_small_poison"), true);
    }

    @Override
    public class_2960 getTextureResource(SmallPoisonTaratectEntity entity) {
        // Check if the owner is the local player
        if (entity.getOwner() == class_310.method_1551().field_1724) {
            // Identity comparison; a null owner picks "_kumo" while field_1724 is also null.
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_small_poison_kumo.png");
        }
        // Otherwise use the default texture
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_small_poison.png");
    }

    @Override
    public void setCustomAnimations(SmallPoisonTaratectEntity animatable, long instanceId, AnimationState<SmallPoisonTaratectEntity> animationState) {
        // Called first so the rotations below are the last written to the head bone.
        super.setCustomAnimations(animatable, instanceId, animationState);
        
        // Get the head bone and apply the entity's head rotation to it
        GeoBone headBone = this.getAnimationProcessor().getBone("HEAD");
        // Skipped when the model has no bone named exactly "HEAD".
        if (headBone != null) {
            // Get the custom head rotation values from the entity
            float yaw = animatable.getCustomHeadYaw();
            float pitch = animatable.getCustomHeadPitch();
            
            // Clamp the values to prevent extreme head movements
            yaw = class_3532.method_15363(yaw, -60.0f, 60.0f);
            pitch = class_3532.method_15363(pitch, -45.0f, 45.0f);
            
            // Apply the clamped rotations, inverted
            headBone.setRotY((float) Math.toRadians(-yaw));
            // A pitch of -15 degrees is applied as about 0.262 radians.
            headBone.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
