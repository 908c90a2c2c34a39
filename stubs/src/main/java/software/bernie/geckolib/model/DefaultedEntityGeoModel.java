// Stand-in for GeckoLib's defaulted entity model, not the real library: resource paths from one identifier.
package software.bernie.geckolib.model;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;

public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final boolean turnsHead;
    private final class_2960 modelPath;
    private final class_2960 texturePath;
    private final class_2960 animationsPath;

    public DefaultedEntityGeoModel(class_2960 assetSubpath) {
        this(assetSubpath, false);
    }

    public DefaultedEntityGeoModel(class_2960 assetSubpath, boolean turnsHead) {
        String ns = assetSubpath.method_12836();
        String path = assetSubpath.method_12832();
        this.turnsHead = turnsHead;
        this.modelPath = class_2960.method_60655(ns, "geo/entity/" + path + ".geo.json");
        this.texturePath = class_2960.method_60655(ns, "textures/entity/" + path + ".png");
        this.animationsPath = class_2960.method_60655(ns, "animations/entity/" + path + ".animation.json");
    }

    @Override
    public class_2960 getModelResource(T animatable) {
        return this.modelPath;
    }

    @Override
    public class_2960 getTextureResource(T animatable) {
        return this.texturePath;
    }

    @Override
    public class_2960 getAnimationResource(T animatable) {
        return this.animationsPath;
    }

    // Turns the bone named "head" (any case) by the living entity's head yaw relative to its body, and its pitch.
    @Override
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        if (!this.turnsHead || !(animatable instanceof class_1309 living)) {
            return;
        }
        // Unlike GeckoLib, which asks the processor for the bone named exactly head, this stub
        // searches all registered bones.
        GeoBone head = getAnimationProcessor().getRegisteredBones().stream()
                .filter(bone -> bone.getName().equalsIgnoreCase("head")).findFirst().orElse(null);
        if (head != null) {
            // Wraps the difference into -180 to 180, e.g. 350 gives (350 + 540) % 360 - 180 = -10.
            float yaw = ((living.field_6241 - living.field_6283) % 360 + 540) % 360 - 180;
            head.setRotX((float) Math.toRadians(-living.method_36455()));
            head.setRotY((float) Math.toRadians(-yaw));
        }
    }
}
