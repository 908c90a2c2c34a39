// Stand-in for GeckoLib's glow layer, not the real library: re-renders the model, full bright, with its _glowmask texture.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import org.jetbrains.annotations.Nullable;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

public class AutoGlowingGeoLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
    public static final int FULL_BRIGHT = 0xF000F0;

    public AutoGlowingGeoLayer(GeoRenderer<T> renderer) {
        super(renderer);
    }

    public class_2960 getGlowTexture(T animatable) {
        class_2960 texture = this.renderer.getTextureLocation(animatable);
        return class_2960.method_60655(texture.method_12836(), texture.method_12832().replace(".png", "_glowmask.png"));
    }

    @Override
    public void render(class_4587 poseStack, T animatable, BakedGeoModel bakedModel, @Nullable class_1921 renderType, class_4597 bufferSource, @Nullable class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        class_2960 glow = getGlowTexture(animatable);
        this.renderer.reRender(bakedModel, poseStack, bufferSource, animatable, class_1921.method_23580(glow), glow,
                partialTick, FULL_BRIGHT, packedOverlay);
    }
}
