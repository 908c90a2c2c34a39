package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.PoisonTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class PoisonTaratectModel extends DefaultedEntityGeoModel<PoisonTaratectEntity> {
    public PoisonTaratectModel() {
        super(class_2960.method_60655("tensura_kumodesu", "taratect_poison"), true);
    }

    @Override
    public class_2960 getTextureResource(PoisonTaratectEntity entity) {
        // Check if the owner is the local player
        if (entity.getOwner() == class_310.method_1551().field_1724) {
            // Selected only for the same object as field_1724, including the case where both are
            // null.
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_poison_kumo.png");
        }
        // Otherwise use the default texture
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_poison.png");
    }

    @Override
    public void setCustomAnimations(PoisonTaratectEntity animatable, long instanceId, AnimationState<PoisonTaratectEntity> animationState) {
        // Kept first so the head rotations below overwrite any it applied to the bone.
        super.setCustomAnimations(animatable, instanceId, animationState);
        
        // Get the head bone and apply the entity's head rotation to it
        GeoBone headBone = this.getAnimationProcessor().getBone("HEAD");
        // Bone lookup uses the exact name "HEAD"; without that bone the head keeps its animated
        // pose.
        if (headBone != null) {
            // Get the custom head rotation values from the entity
            float yaw = animatable.getCustomHeadYaw();
            float pitch = animatable.getCustomHeadPitch();
            
            // Clamp the values to prevent extreme head movements
            yaw = class_3532.method_15363(yaw, -60.0f, 60.0f);
            pitch = class_3532.method_15363(pitch, -45.0f, 45.0f);
            
            // Apply the clamped rotations, inverted
            headBone.setRotY((float) Math.toRadians(-yaw));
            // A yaw of -60 is applied as +60, about 1.047 radians.
            headBone.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
