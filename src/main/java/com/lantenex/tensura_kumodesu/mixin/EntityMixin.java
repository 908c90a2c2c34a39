/*
 * After method_18382 finishes on any entity, multiplies the shadowed float field_18066 of players
 * by their EYE_HEIGHT attribute; other entities are left unchanged.
 */
package com.lantenex.tensura_kumodesu.mixin;

import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_1297.class, priority = 2000)
public abstract class EntityMixin {

    /**
     * Shadowed so the injected code can read and write class_1297's private field directly.
     */
    @Shadow
    private float field_18066;

    @Inject(
            method = "method_18382()V",
            at = @At("TAIL")
    )
    private void modifyEyeHeight(CallbackInfo ci) {
        if ((Object) this instanceof class_1657 player) {
            double eyeHeightAttr = player.method_45325(KumodesuAttributes.EYE_HEIGHT);
            // A value of 1.0 would leave the field as is, so the multiply is skipped; 0.5 halves
            // it, so 1.62 becomes 0.81.
            if (eyeHeightAttr != 1.0) {
                this.field_18066 *= eyeHeightAttr;
            }
        }
    }
}
