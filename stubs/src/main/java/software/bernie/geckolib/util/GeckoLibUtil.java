// Stand-in for GeckoLib's utilities, not the real library: makes instance caches and runs an animatable's controllers.
package software.bernie.geckolib.util;

import net.minecraft.class_1297;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimationState;

public final class GeckoLibUtil {
    private GeckoLibUtil() {
    }

    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        return new AnimatableInstanceCache(animatable);
    }

    public static <T extends GeoAnimatable> AnimationState<T> createAnimationState(T animatable, float partialTick) {
        boolean moving = animatable instanceof class_1297 entity && entity.method_18798().method_37268() > 1.0E-6;
        return new AnimationState<>(animatable, 0, 0, partialTick, moving);
    }

    // Host side: runs every controller of the animatable once, as a render would, without a model.
    public static <T extends GeoAnimatable> AnimationState<T> animate(T animatable, float partialTick) {
        AnimationState<T> state = createAnimationState(animatable, partialTick);
        animatable.getAnimatableInstanceCache().<T>getManager().animate(state);
        return state;
    }
}
