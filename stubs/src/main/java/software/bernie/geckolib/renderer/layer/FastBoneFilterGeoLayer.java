// Stand-in for GeckoLib's bone filter layer, not the real library: hands each named bone to a consumer before drawing.
package software.bernie.geckolib.renderer.layer;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import org.jetbrains.annotations.Nullable;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoRenderer;

public class FastBoneFilterGeoLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
    @FunctionalInterface
    public interface BoneChecker<A> {
        void check(GeoBone bone, A animatable, Float partialTick);
    }

    private final Supplier<List<String>> boneSupplier;
    private final BoneChecker<T> checker;

    public FastBoneFilterGeoLayer(GeoRenderer<T> renderer, Supplier<List<String>> boneSupplier, BoneChecker<T> checker) {
        super(renderer);
        this.boneSupplier = boneSupplier;
        this.checker = checker;
    }

    @Override
    public void preRender(class_4587 poseStack, T animatable, BakedGeoModel bakedModel, @Nullable class_1921 renderType, class_4597 bufferSource, @Nullable class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        for (String name : this.boneSupplier.get()) {
            bakedModel.getBone(name).ifPresent(bone -> this.checker.check(bone, animatable, partialTick));
        }
    }
}
