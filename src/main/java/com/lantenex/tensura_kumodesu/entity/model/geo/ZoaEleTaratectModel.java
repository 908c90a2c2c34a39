/*
 * Serves the zoa ele taratect's GeckoLib model; the texture depends on whether the client's local
 * player owns the entity, and after the default animations the HEAD bone's rotation is replaced
 * with the entity's custom head angles, clamped first.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.ZoaEleTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ZoaEleTaratectModel extends DefaultedEntityGeoModel<ZoaEleTaratectEntity> {
    public ZoaEleTaratectModel() {
        super(class_2960.method_60655("tensura_kumodesu", "taratect_zoa_ele"), true);
    }

    @Override
    public class_2960 getTextureResource(ZoaEleTaratectEntity object) {
        // Compared by reference, so the _kumo texture goes only to the local player's own entity.
        if (object.getOwner() == class_310.method_1551().field_1724) {
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_zoa_ele_kumo.png");
        }
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_zoa_ele.png");
    }

    @Override
    public void setCustomAnimations(ZoaEleTaratectEntity animatable, long instanceId, AnimationState<ZoaEleTaratectEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        // Overwrite head rotation
        GeoBone head = this.getAnimationProcessor().getBone("HEAD");
        if (head != null) {
            float yaw = animatable.getCustomHeadYaw();
            float pitch = animatable.getCustomHeadPitch();

            // Clamp values
            yaw = class_3532.method_15363(yaw, -60.0f, 60.0f);
            // With yaw -90 and pitch 10 the head ends up at yaw -60 and pitch 10.
            pitch = class_3532.method_15363(pitch, -45.0f, 45.0f);

            // Angles are negated and turned into radians here; yaw -60 becomes about +1.047.
            head.setRotY((float) Math.toRadians(-yaw));
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
