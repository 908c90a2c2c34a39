/*
 * Changes two things class_922 does for players. The value method_55832 returns is replaced with
 * the SHADOW_SIZE attribute times method_55693. For ARACHNE players, the pose is moved by (0,
 * -0.7, 0) just before method_2828 draws the model. Non-player entities keep the renderer's own
 * behaviour, and so do players with no race for the second change.
 */
package com.lantenex.tensura_kumodesu.mixin;

import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<T extends class_1309, M extends class_583<T>> {

    /**
     * Runs at the return, so the renderer's own value is computed first and then discarded for
     * players.
     */
    @Inject(
            method = "method_55832(Lnet/minecraft/class_1309;)F",
            at = @At("RETURN"),
            cancellable = true
    )
    private void tensura_kumodesu$scaleShadow(
            class_1309 livingEntity,
            CallbackInfoReturnable<Float> cir
    ) {
        // Players get a shadow sized by their attribute and scale
        if (livingEntity instanceof class_1657 player) {
            float factor = (float) player.method_45325(KumodesuAttributes.SHADOW_SIZE);

            // With SHADOW_SIZE 0.5 and method_55693 of 2.0, the result is 1.0; an attribute of 0
            // gives 0.
            cir.setReturnValue(factor * player.method_55693());
        }
    }
    /**
     * With no shift, this runs right before the method_2828 call, so the translation is already on
     * the pose stack when the model is drawn.
     */
    @Inject(
            method = "method_4054(Lnet/minecraft/class_1309;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_583;method_2828(Lnet/minecraft/class_4587;Lnet/minecraft/class_4588;III)V"
            )
    )
    private void kumodesu$offsetVanillaModel(
            T entity,
            float yaw,
            float partialTick,
            class_4587 poseStack,
            class_4597 buffer,
            int light,
            CallbackInfo ci
    ) {
        if (!(entity instanceof class_1657 player)) return;
        // The race comes from RaceAPI.getRaceFrom, which RaceAPIMixin can swap for a preview while
        // a ReincarnationScreen is open.
        Optional<ManasRace> currentRace = RaceAPI.getRaceFrom(player).getRace().map(ManasRaceInstance::getRace);
        if (currentRace.isEmpty()) return;

        if (currentRace.get().equals(KumodesuRaces.ARACHNE.get())) {
            // Only ARACHNE is offset; other races, SmallLesserTaratectRace included, are drawn
            // where the renderer put them.
            poseStack.method_22904(0.0, -0.7, 0.0);
        }
    }
}
