// Stand-in for GeckoLib's renderer interface, not the real library; DRAWS records each model draw instead of drawing.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import org.joml.Matrix4f;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
    record Draw(Object animatable, class_2960 texture, class_1921 renderType, boolean reRender, int packedLight,
                Matrix4f pose, List<String> visibleBones) {
    }

    List<Draw> DRAWS = Collections.synchronizedList(new ArrayList<>());

    GeoModel<T> getGeoModel();

    class_2960 getTextureLocation(T animatable);

    void reRender(BakedGeoModel model, class_4587 poseStack, class_4597 bufferSource, T animatable,
                  class_1921 renderType, class_2960 texture, float partialTick, int packedLight, int packedOverlay);
}
