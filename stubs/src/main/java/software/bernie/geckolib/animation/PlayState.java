// Stand-in for GeckoLib's play state, not the real library.
package software.bernie.geckolib.animation;

public enum PlayState {
    CONTINUE,
    STOP
}
