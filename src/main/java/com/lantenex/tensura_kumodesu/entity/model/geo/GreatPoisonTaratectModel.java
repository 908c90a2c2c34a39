package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.GreatPoisonTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

/**
 * Model for the Great Poison Taratect entity.
 * Uses a single model with different textures to represent owner state.
 */
public class GreatPoisonTaratectModel extends DefaultedEntityGeoModel<GreatPoisonTaratectEntity> {
    public GreatPoisonTaratectModel() {
        super(class_2960.method_60655("tensura_kumodesu", "taratect_great_poison"), true);
    }

    @Override
    public class_2960 getTextureResource(GreatPoisonTaratectEntity entity) {
        // Check if the owner is the local player
        if (entity.getOwner() == class_310.method_1551().field_1724) {
            // Matches by reference, not equals; a null owner also matches while the local player
            // is null, giving the "_kumo" texture.
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_great_poison_kumo.png");
        }
        // Otherwise use the default texture
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_great_poison.png");
    }

    @Override
    public void setCustomAnimations(GreatPoisonTaratectEntity animatable, long instanceId, AnimationState<GreatPoisonTaratectEntity> animationState) {
        // Must stay before the head code so its rotations are the last written to the bone each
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
            // Bounds are in degrees because conversion follows; converting first would need bounds
            // near 1.047 and 0.785 radians.
            pitch = class_3532.method_15363(pitch, -45.0f, 45.0f);
            
            // Apply the clamped rotations, inverted
            headBone.setRotY((float) Math.toRadians(-yaw));
            // A pitch of 50 ends up at 45 and is applied as about -0.785 radians.
            headBone.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
