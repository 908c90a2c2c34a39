// Stand-in for GeckoLib's entity renderer, not the real library: animates, runs hooks and layers, records draws.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    private class_2960 drawTexture;

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return this.model;
    }

    @Override
    public class_2960 getTextureLocation(T animatable) {
        return this.model.getTextureResource(animatable);
    }

    public class_2960 method_3931(T entity) {
        return getTextureLocation(entity);
    }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        this.renderLayers.add(renderLayer);
        return this;
    }

    public class_1921 getRenderType(T animatable, class_2960 texture, @Nullable class_4597 bufferSource, float partialTick) {
        return class_1921.method_23578(texture);
    }

    @Override
    public void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        int overlay = class_4608.field_21444;
        BakedGeoModel baked = this.model.getBakedModel(this.model.getModelResource(entity));
        this.model.handleAnimations(entity, entity.getAnimatableInstanceCache().getInstanceId(),
                GeckoLibUtil.createAnimationState(entity, partialTick));
        class_2960 texture = getTextureLocation(entity);
        class_1921 renderType = getRenderType(entity, texture, bufferSource, partialTick);
        poseStack.method_22903();
        class_4588 buffer = bufferSource.getBuffer(renderType);
        preRender(poseStack, entity, baked, renderType, bufferSource, buffer, false, partialTick, packedLight, overlay, -1);
        poseStack.method_22907(new Quaternionf().rotationY((float) Math.toRadians(180 - entityYaw)));
        this.drawTexture = texture;
        actuallyRender(poseStack, entity, baked, renderType, bufferSource, buffer, false, partialTick, packedLight, overlay, -1);
        applyRenderLayers(poseStack, entity, baked, renderType, bufferSource, buffer, partialTick, packedLight, overlay);
        poseStack.method_22909();
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    public void preRender(class_4587 poseStack, T animatable, BakedGeoModel model, @Nullable class_1921 renderType, class_4597 bufferSource, @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        for (GeoRenderLayer<T> layer : this.renderLayers) {
            layer.preRender(poseStack, animatable, model, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        }
    }

    public void actuallyRender(class_4587 poseStack, T animatable, BakedGeoModel model, @Nullable class_1921 renderType, class_4597 bufferSource, @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // The buffer argument is ignored and no vertices are written, whereas GeckoLib's version
        // renders each bone's cubes into it.
        List<String> visible = model.getAllBones().stream().filter(GeoBone::isVisible).map(GeoBone::getName).toList();
        DRAWS.add(new Draw(animatable, this.drawTexture, renderType, isReRender, packedLight,
                new Matrix4f(poseStack.peek().method_23761()), visible));
    }

    public void applyRenderLayers(class_4587 poseStack, T animatable, BakedGeoModel model, @Nullable class_1921 renderType, class_4597 bufferSource, @Nullable class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        for (GeoRenderLayer<T> layer : this.renderLayers) {
            layer.render(poseStack, animatable, model, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        }
    }

    @Override
    public void reRender(BakedGeoModel model, class_4587 poseStack, class_4597 bufferSource, T animatable, class_1921 renderType, class_2960 texture, float partialTick, int packedLight, int packedOverlay) {
        class_2960 previous = this.drawTexture;
        this.drawTexture = texture;
        poseStack.method_22903();
        actuallyRender(poseStack, animatable, model, renderType, bufferSource, bufferSource.getBuffer(renderType), true, partialTick, packedLight, packedOverlay, -1);
        poseStack.method_22909();
        this.drawTexture = previous;
    }
}
