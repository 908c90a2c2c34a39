// Stand-in for GeckoLib's model, not the real library: names an animatable's resources and animates its bones.
package software.bernie.geckolib.model;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationProcessor;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T extends GeoAnimatable> {
    private static final Map<class_2960, BakedGeoModel> BAKED_MODELS = new ConcurrentHashMap<>();
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();
    private class_2960 lastAnimationResource;

    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);

    public BakedGeoModel getBakedModel(class_2960 location) {
        // The model is read from the classpath on first request and kept for the life of the
        // process. GeckoLib instead looks it up in the cache it fills on resource reload.
        return BAKED_MODELS.computeIfAbsent(location,
                id -> BakedGeoModel.load("assets/" + id.method_12836() + "/" + id.method_12832()));
    }

    public AnimationProcessor<T> getAnimationProcessor() {
        return this.processor;
    }

    public Optional<GeoBone> getBone(String name) {
        return Optional.ofNullable(this.processor.getBone(name));
    }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }

    // Bones start each pass from rest; then the instance's controllers run, then the model's own changes.
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        this.processor.setActiveModel(getBakedModel(getModelResource(animatable)));
        // The animation file is only noted here and never read, while GeckoLib loads keyframes
        // from it.
        this.lastAnimationResource = getAnimationResource(animatable);
        for (GeoBone bone : this.processor.getRegisteredBones()) {
            bone.resetTransform();
        }
        animatable.getAnimatableInstanceCache().<T>getManager().animate(animationState);
        setCustomAnimations(animatable, instanceId, animationState);
    }
}
