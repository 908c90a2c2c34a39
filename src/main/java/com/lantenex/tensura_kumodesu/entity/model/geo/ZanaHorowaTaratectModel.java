/*
 * Provides the zana horowa taratect's GeckoLib model, picks its texture by whether the local
 * player owns it, and after the inherited animation step sets the HEAD bone's rotation from the
 * entity's clamped custom head angles.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.ZanaHorowaTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ZanaHorowaTaratectModel extends DefaultedEntityGeoModel<ZanaHorowaTaratectEntity> {
    public ZanaHorowaTaratectModel() {
        super(class_2960.method_60655("tensura_kumodesu", "taratect_zana_horowa"), true);
    }

    @Override
    public class_2960 getTextureResource(ZanaHorowaTaratectEntity object) {
        // Only an owner identical to the client's local player selects the _kumo texture.
        if (object.getOwner() == class_310.method_1551().field_1724) {
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_zana_horowa_kumo.png");
        }
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_zana_horowa.png");
    }

    @Override
    public void setCustomAnimations(ZanaHorowaTaratectEntity animatable, long instanceId, AnimationState<ZanaHorowaTaratectEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        // Overwrite head rotation
        GeoBone head = this.getAnimationProcessor().getBone("HEAD");
        if (head != null) {
            float yaw = animatable.getCustomHeadYaw();
            float pitch = animatable.getCustomHeadPitch();

            // Clamp values
            yaw = class_3532.method_15363(yaw, -60.0f, 60.0f);
            // Pitch is bounded to ±45 degrees and yaw to ±60, so a pitch of 30 passes through
            // unchanged.
            pitch = class_3532.method_15363(pitch, -45.0f, 45.0f);

            head.setRotY((float) Math.toRadians(-yaw));
            // Negating the pitch before conversion turns a pitch of 30 into an X rotation of about
            // -0.524 radians.
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
