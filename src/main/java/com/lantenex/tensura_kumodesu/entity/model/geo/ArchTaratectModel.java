package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.ArchTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ArchTaratectModel extends DefaultedEntityGeoModel<ArchTaratectEntity> {
    public ArchTaratectModel() {
        super(class_2960.method_60655("tensura_kumodesu", "taratect_arch"), true);
    }

    @Override
    public class_2960 getTextureResource(ArchTaratectEntity entity) {
        // Check if the owner is the local player
        if (entity.getOwner() == class_310.method_1551().field_1724) {
            // Reference comparison: only the identical player object gets the "_kumo" texture, and
            // a null owner also matches when the local player is null.
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_arch_kumo.png");
        }
        // Otherwise use the default texture
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_arch.png");
    }

    @Override
    public void setCustomAnimations(ArchTaratectEntity animatable, long instanceId, AnimationState<ArchTaratectEntity> animationState) {
        // Called first so the head rotations below are the last ones written to the bone.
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
            // Negated, then converted: a yaw of 30 degrees is applied as about -0.524 radians, and
            // a pitch clamped to 45 as about -0.785.
            headBone.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
