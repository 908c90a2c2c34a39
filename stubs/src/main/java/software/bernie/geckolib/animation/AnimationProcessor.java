// Stand-in for GeckoLib's animation processor, not the real library: the bones of the model being animated, by name.
package software.bernie.geckolib.animation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();
    private BakedGeoModel activeModel;

    public void setActiveModel(BakedGeoModel model) {
        if (model == this.activeModel) {
            return;
        }
        this.activeModel = model;
        this.bones.clear();
        for (GeoBone bone : model.getAllBones()) {
            this.bones.put(bone.getName(), bone);
        }
    }

    public GeoBone getBone(String name) {
        return this.bones.get(name);
    }

    public Collection<GeoBone> getRegisteredBones() {
        return this.bones.values();
    }
}
