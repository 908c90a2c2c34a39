package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.QueenTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class QueenTaratectModel extends DefaultedEntityGeoModel<QueenTaratectEntity> {
    public QueenTaratectModel() {
        // Base name the defaulted model derives its asset paths from; the derived texture is
        // replaced by getTextureResource.
        super(class_2960.method_60655("tensura_kumodesu", "taratect_queen"), true);
    }

    @Override
    public class_2960 getTextureResource(QueenTaratectEntity entity) {
        // Check if the owner is the local player
        if (entity.getOwner() == class_310.method_1551().field_1724) {
            // Reference comparison; a null owner selects this texture when field_1724 is null too.
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_queen_kumo.png");
        }
        // Otherwise use the default texture
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_queen.png");
    }

    @Override
    public void setCustomAnimations(QueenTaratectEntity animatable, long instanceId, AnimationState<QueenTaratectEntity> animationState) {
        // Called first so the rotations written below take precedence on the head bone.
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
            // A pitch of 45 is applied as about -0.785 radians, and a yaw of 30 as about -0.524.
            headBone.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
