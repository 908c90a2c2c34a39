/*
 * Supplies GeckoLib with the small taratect's model and texture, and after the default animation
 * pass replaces the HEAD bone's rotation with the entity's own head angles, clamped to a limited
 * range.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.SmallTaratectEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class SmallTaratectModel extends DefaultedEntityGeoModel<SmallTaratectEntity> {
    public SmallTaratectModel() {
        super(class_2960.method_60655("tensura_kumodesu", "taratect_small"), true);
    }

    @Override
    public class_2960 getTextureResource(SmallTaratectEntity object) {
        // Identity check against the client's local player: only the entity that player owns gets
        // the _kumo texture.
        if (object.getOwner() == class_310.method_1551().field_1724) {
            return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_small_kumo.png");
        }
        return class_2960.method_60655("tensura_kumodesu", "textures/entity/taratect_small.png");
    }

    @Override
    public void setCustomAnimations(SmallTaratectEntity animatable, long instanceId, AnimationState<SmallTaratectEntity> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        // Overwrite head rotation
        GeoBone head = this.getAnimationProcessor().getBone("HEAD");
        if (head != null) {
            float yaw = animatable.getCustomHeadYaw();
            float pitch = animatable.getCustomHeadPitch();

            // Clamp values
            yaw = class_3532.method_15363(yaw, -60.0f, 60.0f);
            // A yaw of 75 becomes 60 and a pitch of -50 becomes -45 degrees.
            pitch = class_3532.method_15363(pitch, -45.0f, 45.0f);

            // Negated and converted to radians, a clamped yaw of 60 gives a Y rotation of about
            // -1.047.
            head.setRotY((float) Math.toRadians(-yaw));
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}
