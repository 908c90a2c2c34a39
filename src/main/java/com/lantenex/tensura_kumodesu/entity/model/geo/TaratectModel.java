/*
 * Gives GeckoLib the taratect's model and texture and, once the base animations have run,
 * overwrites the HEAD bone with the entity's own head yaw and pitch, kept within fixed limits.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.TaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class TaratectModel extends DefaultedEntityGeoModel<TaratectEntity> {
    public TaratectModel() {
        super(class_2960.method_60655("tensura_kumodesu", "taratect"), true);
    }

    @Override
    public class_2960 getTextureResource(TaratectEntity object) {
        // The owner must be the very same object as the local player for the _kumo texture; any
        // other owner gives the plain one.
        if (object.getOwner() == class_310.method_1551().field_1724) {
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_kumo.png");
        }
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect.png");
    }

    @Override
    public void setCustomAnimations(TaratectEntity animatable, long instanceId, AnimationState<TaratectEntity> animationState) {
        // Called first so the HEAD rotation set below takes precedence over the base pass.
        super.setCustomAnimations(animatable, instanceId, animationState);

        // Overwrite head rotation
        GeoBone head = this.getAnimationProcessor().getBone("HEAD");
        // Without a HEAD bone the entity keeps its default head animation.
        if (head != null) {
            float yaw = animatable.getCustomHeadYaw();
            float pitch = animatable.getCustomHeadPitch();

            // Clamp values
            yaw = class_3532.method_15363(yaw, -60.0f, 60.0f);
            pitch = class_3532.method_15363(pitch, -45.0f, 45.0f);

            head.setRotY((float) Math.toRadians(-yaw));
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
