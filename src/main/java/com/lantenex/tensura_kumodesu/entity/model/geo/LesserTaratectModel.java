package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.LesserTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class LesserTaratectModel extends DefaultedEntityGeoModel<LesserTaratectEntity> {
    public LesserTaratectModel() {
        // Base name the defaulted model derives its asset paths from; the derived texture is
        // replaced by getTextureResource.
        super(class_2960.method_60655("tensura_kumodesu", "taratect_lesser"), true);
    }

    @Override
    public class_2960 getTextureResource(LesserTaratectEntity entity) {
        // Check if the owner is the local player
        if (entity.getOwner() == class_310.method_1551().field_1724) {
            // Reference comparison: an owner equal to but not identical with field_1724 falls
            // through, while a null owner matches a null field_1724.
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_lesser_kumo.png");
        }
        // Otherwise use the default texture
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_lesser.png");
    }

    @Override
    public void setCustomAnimations(LesserTaratectEntity animatable, long instanceId, AnimationState<LesserTaratectEntity> animationState) {
        // Called first; the rotations set below then replace anything it wrote to the head bone.
        super.setCustomAnimations(animatable, instanceId, animationState);
        
        // Get the head bone and apply the entity's head rotation to it
        GeoBone headBone = this.getAnimationProcessor().getBone("HEAD");
        if (headBone != null) {
            // Get the custom head rotation values from the entity
            float yaw = animatable.getCustomHeadYaw();
            float pitch = animatable.getCustomHeadPitch();
            
            // Clamp the values to prevent extreme head movements
            yaw = class_3532.method_15363(yaw, -60.0f, 60.0f);
            pitch = class_3532.method_15363(pitch, -45.0f, 45.0f);
            
            // Apply the clamped rotations, inverted
            headBone.setRotY((float) Math.toRadians(-yaw));
            // A yaw of 45 degrees is applied as about -0.785 radians.
            headBone.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
