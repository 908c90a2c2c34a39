/*
 * Hides parts of a Tensura clone's player-style model according to its owner's race, the same
 * rules PlayerRenderMixin applies to players. ARACHNE clears field_3665 on four model parts, and a
 * SmallLesserTaratectRace owner gets method_2805(false). It hooks setModelProperties right after
 * that method's own method_2805 call, so these settings come after the ones that call made.
 */
package com.lantenex.tensura_kumodesu.mixin;

import com.lantenex.tensura_kumodesu.races.other.SmallLesserTaratectRace;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.client.entity.human.PlayerLikeRenderer;
import io.github.manasmods.tensura.entity.human.CloneEntity;

import java.util.Optional;

import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_591;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerLikeRenderer.class)
public abstract class PlayerLikeRendererMixin<T extends class_1321> {

    /**
     * The unchecked suppression covers casting method_4038()'s result to class_591<T>. The AFTER
     * shift means the renderer's own method_2805 call has already applied its settings when this
     * code runs.
     */
    @SuppressWarnings("unchecked")
    @Inject(
            method = "setModelProperties(Lnet/minecraft/class_1321;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_591;method_2805(Z)V", shift = At.Shift.AFTER)
    )
    private void kumodesu$hideParts(T entity, CallbackInfo ci) {
        // 1. Only run if it's our specific Clone
        if (!(entity instanceof CloneEntity)) return;

        // 2. Cast and null check for the owner
        class_1657 player = (class_1657) entity.method_35057();
        // A clone without an owner is left as the renderer set it up.
        if (player == null) return;

        // 3. Race check (must exist)
        Optional<ManasRaceInstance> raceOpt = RaceAPI.getRaceFrom(player).getRace();
        // No race means no change; the race may be a preview supplied by RaceAPIMixin while a
        // ReincarnationScreen is open.
        if (raceOpt.isEmpty()) return;
        ManasRaceInstance race = raceOpt.get();

        // 4. Get the model and modify
        class_591<T> model = (class_591<T>) ((PlayerLikeRenderer) (Object) this).method_4038();

        // ARACHNE is checked first, so it gets only the four-part change even if its race class is
        // a SmallLesserTaratectRace.
        if (race.getRace().equals(KumodesuRaces.ARACHNE.get())) {
            model.field_3397.field_3665 = false;
            model.field_3392.field_3665 = false;
            model.field_3482.field_3665 = false;
            model.field_3479.field_3665 = false;
        }
        else if (race.getRace() instanceof SmallLesserTaratectRace) {
            // Any race other than these two leaves the model as setModelProperties left it.
            model.method_2805(false);
        }
    }
}
