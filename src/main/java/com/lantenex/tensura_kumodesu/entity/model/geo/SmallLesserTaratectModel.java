package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.SmallLesserTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class SmallLesserTaratectModel extends DefaultedEntityGeoModel<SmallLesserTaratectEntity> {
    public SmallLesserTaratectModel() {
        super(class_2960.method_60655("tensura_kumodesu", "taratect_small_lesser"), true);
    }

    @Override
    public class_2960 getTextureResource(SmallLesserTaratectEntity entity) {
        // Check if the owner is the local player
        if (entity.getOwner() == class_310.method_1551().field_1724) {
            // Only the identical object to field_1724 gets "_kumo"; equals is not used, and a null
            // owner matches a null field_1724.
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_small_lesser_kumo.png");
        }
        // Otherwise use the default texture
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_small_lesser.png");
    }

    @Override
    public void setCustomAnimations(SmallLesserTaratectEntity animatable, long instanceId, AnimationState<SmallLesserTaratectEntity> animationState) {
        // Stays ahead of the head code so its own bone rotations do not replace the ones below.
        super.setCustomAnimations(animatable, instanceId, animationState);
        
        // Get the head bone and apply the entity's head rotation to it
        GeoBone headBone = this.getAnimationProcessor().getBone("HEAD");
        if (headBone != null) {
            // Get the custom head rotation values from the entity
            float yaw = animatable.getCustomHeadYaw();
            float pitch = animatable.getCustomHeadPitch();
            
            // Clamp the values to prevent extreme head movements
            yaw = class_3532.method_15363(yaw, -60.0f, 60.0f);
            // Bounds are in degrees since conversion happens afterwards; radian bounds would be
            // about 1.047 and 0.785.
            pitch = class_3532.method_15363(pitch, -45.0f, 45.0f);
            
            // Apply the clamped rotations, inverted
            headBone.setRotY((float) Math.toRadians(-yaw));
            // A yaw of 20 degrees becomes about -0.349 radians.
            headBone.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
