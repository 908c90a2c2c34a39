/*
 * Draws the great taratect with GeckoLib, hiding the HAT and OUTFIT bones for every entity,
 * skipping the glow layer when the client's local player owns the entity, and enlarging the model
 * by a factor read from the GreatTaratect config entry. actuallyRender wraps the inherited draw in
 * a pose-stack push and pop so only this entity is scaled.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.entity.model.geo.GreatTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.GreatTaratectEntity;

import io.github.manasmods.manascore.config.ConfigRegistry;

import java.util.List;

import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;
import software.bernie.geckolib.renderer.layer.FastBoneFilterGeoLayer;

public class GreatTaratectRenderer extends GeoEntityRenderer<GreatTaratectEntity> {

    public GreatTaratectRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new GreatTaratectModel());
        // The callback sets these bones hidden every time it runs, with no condition.
        this.addRenderLayer(new FastBoneFilterGeoLayer<>(this,
                () -> List.of("HAT", "OUTFIT"),
                (bone, animatable, aFloat) -> bone.setHidden(true)));
        this.addRenderLayer(new AutoGlowingGeoLayer<>(this) {
            @Override
            public void render(class_4587 poseStack, GreatTaratectEntity animatable, BakedGeoModel bakedModel, @Nullable class_1921 renderType, class_4597 bufferSource, @Nullable class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
                // For the local player's own entity the inherited glow render is never called.
                if (animatable.getOwner() != class_310.method_1551().field_1724) {
                    super.render(poseStack, animatable, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
                }
            }
        });
    }

    @Override
    public void actuallyRender(class_4587 poseStack, GreatTaratectEntity animatable, BakedGeoModel model, @Nullable class_1921 renderType, class_4597 bufferSource, @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // Config scale
        float scale = (float) (1.0 + ConfigRegistry.getConfig(TaratectConfig.class).GreatTaratect.getSize());

        // A GreatTaratect size of 0.75 gives a uniform scale of 1.75; pushing first lets the scale
        // be undone afterwards.
        poseStack.method_22903();
        poseStack.method_22905(scale, scale, scale);
        super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
        // Restores the stack pushed above before control returns to the caller.
        poseStack.method_22909();
    }
}
