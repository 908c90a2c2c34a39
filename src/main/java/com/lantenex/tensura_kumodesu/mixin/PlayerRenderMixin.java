/*
 * Extends the player renderer class_1007 in two ways. Its constructor gains a TaratectLayer, and
 * after method_4218 runs for a player, the model's parts are hidden by race: ARACHNE clears
 * field_3665 on four parts, and SmallLesserTaratectRace calls method_2805(false). Extending
 * class_922 gives the mixin access to method_4046, method_4038 and the super call in method_55831.
 * The constructor only satisfies the superclass.
 */
package com.lantenex.tensura_kumodesu.mixin;

import com.lantenex.tensura_kumodesu.client.renderer.layers.TaratectLayer;
import com.lantenex.tensura_kumodesu.races.other.SmallLesserTaratectRace;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;

import java.util.Optional;

import net.minecraft.class_1007;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerRenderMixin extends class_922<class_742, class_591<class_742>> {
    public PlayerRenderMixin(class_5617.class_5618 context, class_591<class_742> entityModel, float shadowRadius) {
        super(context, entityModel, shadowRadius);
    }

    /**
     * Injected at RETURN so the renderer is fully built before the layer is added; it is added for
     * both slim and wide models, since useSlimModel is ignored.
     */
    @Inject(method = "<init>(Lnet/minecraft/class_5617$class_5618;Z)V", at = @At("RETURN"))
    private void addTaratectLayer(class_5617.class_5618 context, boolean useSlimModel, CallbackInfo ci) {
        this.method_4046(new TaratectLayer(context));
    }

    @Inject(method = "method_4218(Lnet/minecraft/class_742;)V", at = @At("TAIL"))
    private void renderConditional(class_742 player, CallbackInfo ci) {
        if (player == null){
            return;
        }

        // The model is fetched before the race lookup, but nothing on it changes unless a race is
        // found.
        class_591<class_742> model = this.method_4038();

        // Any exception or null from the race lookup ends the method without touching the model,
        // so rendering goes on as the renderer left it.
        Optional<ManasRaceInstance> raceOpt = null;
        try {
            Races races = RaceAPI.getRaceFrom(player);
            if (races == null) return;
            raceOpt = races.getRace();
        } catch (Exception e) {
            return;
        }
        if (raceOpt.isEmpty()) {
            return;
        }
        ManasRaceInstance race = raceOpt.get();



        // PlayerLikeRendererMixin clears the same four fields for clones, so the two rules stay in
        // step only if both are edited together.
        if (race.getRace().equals(KumodesuRaces.ARACHNE.get())) {
            model.field_3397.field_3665 = false;
            model.field_3392.field_3665 = false;
            model.field_3482.field_3665 = false;
            model.field_3479.field_3665 = false;
        }
        else if (race.getRace() instanceof SmallLesserTaratectRace) {
            model.method_2805(false);
        }
    }

    /**
     * Delegates to class_922's method_55832, which LivingEntityRendererMixin rewrites for players,
     * so this returns the SHADOW_SIZE-scaled value. The cast expects the argument to be a
     * class_1309.
     */
    @Override
    protected float method_55831(class_1297 pEntity) {
        return super.method_55832((class_1309) pEntity);
    }
}
