package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.ArachneTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

/**
 * Rotations are set in radians: 60 degrees of yaw becomes about 1.047, and 45 degrees of pitch
 * about 0.785.
 */
public class ArachneTaratectModel extends DefaultedEntityGeoModel<ArachneTaratectEntity> {
    public ArachneTaratectModel() {
        super(class_2960.method_60655("tensura_kumodesu", "taratect_arachne"), true);
    }

    @Override
    public class_2960 getTextureResource(ArachneTaratectEntity entity) {
        // Check if the owner is the local player
        if (entity.getOwner() == class_310.method_1551().field_1724) {
            // Reference comparison: only the identical player object matches, and a null owner
            // also matches when the local player is null.
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_arachne.png");
        }
        // Otherwise use the default texture
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_arachne.png");
    }

    @Override
    public void setCustomAnimations(ArachneTaratectEntity animatable, long instanceId, AnimationState<ArachneTaratectEntity> animationState) {
        // Called first so the head rotations below are the last ones written to the bone.
        super.setCustomAnimations(animatable, instanceId, animationState);
        
        // Get the head bone and apply the entity's head rotation to it
        GeoBone headBone = this.getAnimationProcessor().getBone("HEAD");
        // A model with no bone named exactly "HEAD" skips this block and keeps its animated head.
        if (headBone != null) {
            // Get the custom head rotation values from the entity
            float yaw = animatable.getCustomHeadYaw();
            float pitch = animatable.getCustomHeadPitch();
            
            // Clamp the values to prevent extreme head movements
            yaw = class_3532.method_15363(yaw, -60.0f, 60.0f);
            pitch = class_3532.method_15363(pitch, -45.0f, 45.0f);
            
            // Apply the clamped rotations
            headBone.setRotY((float) Math.toRadians(yaw));
            headBone.setRotX((float) Math.toRadians(pitch));
        }
    }
}
