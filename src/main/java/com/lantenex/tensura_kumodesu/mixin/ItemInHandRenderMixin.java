/*
 * Stops class_759's method_3233 for players whose current race is a SmallLesserTaratectRace other
 * than ARACHNE, and for Tensura clones whose owner is such a player. The check runs at the
 * method's head and cancels it, so that call draws nothing. Every other entity, a player with no
 * race, and ARACHNE all fall through to the normal path.
 */
package com.lantenex.tensura_kumodesu.mixin;

import com.lantenex.tensura_kumodesu.races.other.SmallLesserTaratectRace;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.entity.human.CloneEntity;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_759;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public class ItemInHandRenderMixin {

    @Inject(
            method = "method_3233(Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;Lnet/minecraft/class_811;ZLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
            at = @At("HEAD"), cancellable = true
    )
    private void renderItem(class_1309 livingEntity, class_1799 itemStack, class_811 itemDisplayContext, boolean leftHanded, class_4587 poseStack, class_4597 multiBufferSource, int light, CallbackInfo ci) {
        // Maps a clone to its owner so the clone follows the owner's race.
        class_1657 player = resolvePlayer(livingEntity);
        if (player == null) return;
        // Takes the race out of the player's race instance; an empty result means no race, and
        // nothing is changed.
        Optional<ManasRace> currentRace = RaceAPI.getRaceFrom(player).getRace().map(ManasRaceInstance::getRace);
        if (currentRace.isEmpty()) return;



        // Tested before the subtype check, so ARACHNE keeps its items even if its race class is
        // itself a SmallLesserTaratectRace.
        if (!currentRace.get().equals(KumodesuRaces.ARACHNE.get())){
            if (currentRace.get() instanceof SmallLesserTaratectRace) {
                ci.cancel();
            }
        }
    }

    @Unique
    private class_1657 resolvePlayer(class_1309 entity) {
        if (entity instanceof class_1657 player) return player;
        // A clone counts only when method_35057 returns a class_1657; any other result, including
        // null, fails the pattern and gives null.
        if (entity instanceof CloneEntity clone && clone.method_35057() instanceof class_1657 player) return player;
        return null;
    }
}
