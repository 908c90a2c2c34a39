// Stand-in for GeckoLib's default animations, not the real library.
package software.bernie.geckolib.constant;

import software.bernie.geckolib.animation.RawAnimation;

public final class DefaultAnimations {
    public static final RawAnimation IDLE = RawAnimation.begin().thenLoop("misc.idle");
    public static final RawAnimation WALK = RawAnimation.begin().thenLoop("move.walk");
    public static final RawAnimation SNEAK = RawAnimation.begin().thenLoop("move.sneak");

    private DefaultAnimations() {
    }
}
