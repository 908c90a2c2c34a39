// Stand-in for GeckoLib's per-instance animation cache, not the real library: holds the instance's controllers.
package software.bernie.geckolib.animatable.instance;

import java.util.concurrent.atomic.AtomicLong;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;

public class AnimatableInstanceCache {
    private static final AtomicLong NEXT_ID = new AtomicLong();
    private final GeoAnimatable animatable;
    private final long instanceId = NEXT_ID.getAndIncrement();
    private AnimatableManager<?> manager;

    public AnimatableInstanceCache(GeoAnimatable animatable) {
        this.animatable = animatable;
    }

    public GeoAnimatable getAnimatable() {
        return this.animatable;
    }

    public long getInstanceId() {
        return this.instanceId;
    }

    // Controllers are registered on first use, after the animatable's constructor has finished.
    @SuppressWarnings("unchecked")
    public <T extends GeoAnimatable> AnimatableManager<T> getManager() {
        if (this.manager == null) {
            this.manager = new AnimatableManager<>(this.animatable);
        }
        return (AnimatableManager<T>) this.manager;
    }
}
