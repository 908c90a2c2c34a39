// Stand-in for GeckoLib's entity animatable, not the real library.
package software.bernie.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
}
