package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.EdeSaineTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class EdeSaineTaratectModel extends DefaultedEntityGeoModel<EdeSaineTaratectEntity> {
    public EdeSaineTaratectModel() {
        super(class_2960.method_60655("tensura_kumodesu", "taratect_ede_saine"), true);
    }

    @Override
    public class_2960 getTextureResource(EdeSaineTaratectEntity entity) {
        // Check if the owner is the local player
        if (entity.getOwner() == class_310.method_1551().field_1724) {
            // Reference comparison, so only the identical player object selects the "_kumo"
            // texture; when both sides are null this branch is also taken.
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_ede_saine_kumo.png");
        }
        // Otherwise use the default texture
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_ede_saine.png");
    }

    @Override
    public void setCustomAnimations(EdeSaineTaratectEntity animatable, long instanceId, AnimationState<EdeSaineTaratectEntity> animationState) {
        // Super runs first so the rotations written below replace any it set on the same bone.
        super.setCustomAnimations(animatable, instanceId, animationState);
        
        // Get the head bone and apply the entity's head rotation to it
        GeoBone headBone = this.getAnimationProcessor().getBone("HEAD");
        // Lookup is by exact name; without a "HEAD" bone the head keeps its animated pose.
        if (headBone != null) {
            // Get the custom head rotation values from the entity
            float yaw = animatable.getCustomHeadYaw();
            float pitch = animatable.getCustomHeadPitch();
            
            // Clamp the values to prevent extreme head movements
            yaw = class_3532.method_15363(yaw, -60.0f, 60.0f);
            pitch = class_3532.method_15363(pitch, -45.0f, 45.0f);
            
            // Apply the clamped rotations, inverted
            headBone.setRotY((float) Math.toRadians(-yaw));
            // A yaw of -20 degrees is applied as +20, about 0.349 radians.
            headBone.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
