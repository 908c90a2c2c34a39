/*
 * Hooks the head of two class_970 methods and cancels them for class_1657 entities, chosen by
 * race, so the original method body does not run for them. Both hooks find the race the same way:
 * the optional race instance from RaceAPI is mapped to its ManasRace, and an entity with no race
 * leaves the method untouched. The first hook drops the whole method_17157 call for
 * SmallLesserTaratectRace races other than ARACHNE. The second drops only method_4169 calls for
 * ARACHNE in slots field_6166 or field_6172.
 */
package com.lantenex.tensura_kumodesu.mixin;

import com.lantenex.tensura_kumodesu.races.other.SmallLesserTaratectRace;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;

import java.util.Optional;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_970.class)
public abstract class RenderArmourMixin<T extends class_1309, M extends class_572<T>, A extends class_572<T>> {
    /**
     * Returns early for entities that are not a class_1657 and for players with no race;
     * cancelling here skips method_17157 entirely for this entity.
     */
    @Inject(method = "method_17157(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_1309;FFFFFF)V", at = @At("HEAD"), cancellable = true)
    public void render(class_4587 poseStack, class_4597 buffer, int packedLight, T livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci){
        if(livingEntity instanceof class_1657 player){
            Optional<ManasRace> raceOpt = RaceAPI.getRaceFrom(player).getRace().map(ManasRaceInstance::getRace);
            if (!raceOpt.isPresent()) return;

            ManasRace race = raceOpt.get();
            // Cancels only for races that are instances of SmallLesserTaratectRace and are not the
            // registered ARACHNE race; any other race falls through and the method runs normally.
            if (!race.equals(KumodesuRaces.ARACHNE.get()) && race instanceof SmallLesserTaratectRace){
              ci.cancel();
            }
        }
    }

    @Inject(
            method = "method_4169(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;Lnet/minecraft/class_1309;Lnet/minecraft/class_1304;ILnet/minecraft/class_572;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void renderArmorPiece(class_4587 poseStack, class_4597 buffer, T entity, class_1304 slot, int packedLight, class_572<T> model, CallbackInfo ci) {
        if (entity instanceof class_1657 player){
            Optional<ManasRace> raceOpt = RaceAPI.getRaceFrom(player).getRace().map(ManasRaceInstance::getRace);
            if (!raceOpt.isPresent()) return;

            ManasRace race = raceOpt.get();
            // Cancels only for the two listed slots when the race equals ARACHNE; other slots, and
            // every slot for other races, proceed as usual.
            if (race.equals(KumodesuRaces.ARACHNE.get()) && (slot == class_1304.field_6166 || slot == class_1304.field_6172)){
                ci.cancel();
            }
        }
    }
}
