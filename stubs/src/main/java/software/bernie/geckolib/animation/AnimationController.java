// Stand-in for GeckoLib's animation controller, not the real library: runs its handler and keeps animation and speed.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    private final T animatable;
    private final String name;
    /**
     * Stored but never read: this stub does no blending, whereas GeckoLib eases the bones into a
     * new animation over this many ticks.
     */
    private final int transitionLength;
    private final AnimationStateHandler<T> handler;
    private RawAnimation currentAnimation;
    private double animationSpeed = 1;
    private double animationTicks;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.handler = handler;
    }

    public T getAnimatable() {
        return this.animatable;
    }

    public String getName() {
        return this.name;
    }

    public RawAnimation getCurrentRawAnimation() {
        return this.currentAnimation;
    }

    public void setAnimation(RawAnimation animation) {
        if (!java.util.Objects.equals(animation, this.currentAnimation)) {
            this.animationTicks = 0;
        }
        this.currentAnimation = animation;
    }

    public double getAnimationSpeed() {
        return this.animationSpeed;
    }

    public void setAnimationSpeed(double speed) {
        this.animationSpeed = speed;
    }

    public void stop() {
        this.currentAnimation = null;
        this.animationTicks = 0;
    }

    // One pass: the handler picks the animation; STOP clears it, otherwise its clock moves by the speed.
    public PlayState process(AnimationState<T> state) {
        // The handler picks the animation and the tick count moves on, but no keyframes are
        // sampled and no bone is moved; in GeckoLib this pass also applies the animation's
        // keyframes to the bones.
        PlayState result = this.handler.handle(state.withController(this));
        if (result == PlayState.STOP) {
            stop();
        } else if (this.currentAnimation != null) {
            this.animationTicks += this.animationSpeed;
        }
        return result;
    }
}
