package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.OrthocadinahtTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class OrthocadinahtTaratectModel extends DefaultedEntityGeoModel<OrthocadinahtTaratectEntity> {
    public OrthocadinahtTaratectModel() {
        super(class_2960.method_60655("tensura_kumodesu", "taratect_orthocadinaht"), true);
    }

    @Override
    public class_2960 getTextureResource(OrthocadinahtTaratectEntity entity) {
        // Check if the owner is the local player
        if (entity.getOwner() == class_310.method_1551().field_1724) {
            // Identity comparison, not equals; when the owner and field_1724 are both null, the
            // "_kumo" texture is chosen.
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_orthocadinaht_kumo.png");
        }
        // Otherwise use the default texture
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_orthocadinaht.png");
    }

    @Override
    public void setCustomAnimations(OrthocadinahtTaratectEntity animatable, long instanceId, AnimationState<OrthocadinahtTaratectEntity> animationState) {
        // Must precede the head code so those rotations are the last written to the bone this
        // frame.
        super.setCustomAnimations(animatable, instanceId, animationState);
        
        // Get the head bone and apply the entity's head rotation to it
        GeoBone headBone = this.getAnimationProcessor().getBone("HEAD");
        if (headBone != null) {
            // Get the custom head rotation values from the entity
            float yaw = animatable.getCustomHeadYaw();
            float pitch = animatable.getCustomHeadPitch();
            
            // Clamp the values to prevent extreme head movements
            yaw = class_3532.method_15363(yaw, -60.0f, 60.0f);
            // Bounds are in degrees because the radian conversion comes after; yaw spans 120
            // degrees, pitch 90.
            pitch = class_3532.method_15363(pitch, -45.0f, 45.0f);
            
            // Apply the clamped rotations, inverted
            headBone.setRotY((float) Math.toRadians(-yaw));
            // A pitch of 10 degrees is applied as about -0.175 radians.
            headBone.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
