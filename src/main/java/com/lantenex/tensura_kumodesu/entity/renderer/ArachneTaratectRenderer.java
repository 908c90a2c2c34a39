/*
 * Draws the arachne taratect through GeckoLib, registering render layers in the constructor and
 * wrapping each model draw in a uniform scale taken from the config. The layers always hide the
 * HAT and OUTFIT bones, hide the Biped bone only while the owner is a player, and add the glow
 * pass; actuallyRender pushes the pose stack, scales it, lets the base renderer draw, then pops.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.entity.model.geo.ArachneTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.ArachneTaratectEntity;

import io.github.manasmods.manascore.config.ConfigRegistry;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;
import software.bernie.geckolib.renderer.layer.FastBoneFilterGeoLayer;

public class ArachneTaratectRenderer extends GeoEntityRenderer<ArachneTaratectEntity> {

    public ArachneTaratectRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new ArachneTaratectModel());
        this.addRenderLayer(new FastBoneFilterGeoLayer<>(this,
                () -> List.of("HAT", "OUTFIT"),
                (bone, animatable, aFloat) -> bone.setHidden(true)));

        // Hidden is set to the test's result, so the Biped bone is shown for a non-player or
        // missing owner.
        this.addRenderLayer(new FastBoneFilterGeoLayer<>(this,
                () -> List.of("Biped"),
                (bone, animatable, aFloat) -> bone.setHidden(animatable.getOwner() instanceof class_1657)));

        this.addRenderLayer(new AutoGlowingGeoLayer<>(this) {
            @Override
            public void render(class_4587 poseStack, ArachneTaratectEntity animatable, BakedGeoModel bakedModel, @Nullable class_1921 renderType, class_4597 bufferSource, @Nullable class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
                // Unlike the other taratect renderers here, this glow pass has no owner check and
                // always runs.
                super.render(poseStack, animatable, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
            }
        });
    }

    @Override
    public void actuallyRender(class_4587 poseStack, ArachneTaratectEntity animatable, BakedGeoModel model, @Nullable class_1921 renderType, class_4597 bufferSource, @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // Config scale
        float scale = (float) (1.0 + ConfigRegistry.getConfig(TaratectConfig.class).Arachne.getSize());
        poseStack.method_22903();
        poseStack.method_22905(scale, scale, scale);
        super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
        // Popping restores the stack so the scale doesn't carry into whatever is rendered
        // afterwards.
        poseStack.method_22909();
    }
}
