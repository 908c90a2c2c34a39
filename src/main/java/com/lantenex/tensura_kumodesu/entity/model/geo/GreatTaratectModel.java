package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.GreatTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class GreatTaratectModel extends DefaultedEntityGeoModel<GreatTaratectEntity> {
    public GreatTaratectModel() {
        // Base name the defaulted model derives its asset paths from; the derived texture is
        // replaced by getTextureResource.
        super(class_2960.method_60655("tensura_kumodesu", "taratect_great"), true);
    }

    @Override
    public class_2960 getTextureResource(GreatTaratectEntity entity) {
        // Check if the owner is the local player
        if (entity.getOwner() == class_310.method_1551().field_1724) {
            // The owner is compared by reference; only that exact player object, or a null owner
            // while field_1724 is null, gets the "_kumo" texture.
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_great_kumo.png");
        }
        // Otherwise use the default texture
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_great.png");
    }

    @Override
    public void setCustomAnimations(GreatTaratectEntity animatable, long instanceId, AnimationState<GreatTaratectEntity> animationState) {
        // Keep this call first; the head rotations set afterwards then win over any it wrote to
        // the same bone.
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
            // Both axes are negated: a yaw of 60 becomes about -1.047 radians, and a pitch of -45
            // about +0.785.
            headBone.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
