package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.LesserPoisonTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class LesserPoisonTaratectModel extends DefaultedEntityGeoModel<LesserPoisonTaratectEntity> {
    public LesserPoisonTaratectModel() {
        super(class_2960.method_60655("tensura_kumodesu", "taratect_lesser_poison"), true);
    }

    @Override
    public class_2960 getTextureResource(LesserPoisonTaratectEntity entity) {
        // Check if the owner is the local player
        if (entity.getOwner() == class_310.method_1551().field_1724) {
            // Only the very same object as field_1724 gets the "_kumo" texture; equals is not
            // consulted, and two nulls also match.
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_lesser_poison_kumo.png");
        }
        // Otherwise use the default texture
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_lesser_poison.png");
    }

    @Override
    public void setCustomAnimations(LesserPoisonTaratectEntity animatable, long instanceId, AnimationState<LesserPoisonTaratectEntity> animationState) {
        // Runs before the head code so the rotations below are the final ones on the bone.
        super.setCustomAnimations(animatable, instanceId, animationState);
        
        // Get the head bone and apply the entity's head rotation to it
        GeoBone headBone = this.getAnimationProcessor().getBone("HEAD");
        // A model lacking a bone named exactly "HEAD" skips this block and keeps its animated
        // head.
        if (headBone != null) {
            // Get the custom head rotation values from the entity
            float yaw = animatable.getCustomHeadYaw();
            float pitch = animatable.getCustomHeadPitch();
            
            // Clamp the values to prevent extreme head movements
            yaw = class_3532.method_15363(yaw, -60.0f, 60.0f);
            pitch = class_3532.method_15363(pitch, -45.0f, 45.0f);
            
            // Apply the clamped rotations, inverted
            headBone.setRotY((float) Math.toRadians(-yaw));
            // A pitch of -30 becomes +30, about 0.524 radians.
            headBone.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
