package com.lantenex.tensura_kumodesu.mixin;

import com.lantenex.tensura_kumodesu.wrapper.PreviewRacesWrapper;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.race.impl.RaceStorage;
import io.github.manasmods.tensura.client.screen.ReincarnationScreen;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * While a ReincarnationScreen is open, every getRaceFrom call for any player in a client world
 * returns a PreviewRacesWrapper built from the stored races and the race selected on screen. Server
 * worlds, such as singleplayer's integrated server, always get the stored races.
 */
@Mixin(RaceAPI.class)
public abstract class RaceAPIMixin {

    @Inject(method = "getRaceFrom(Lnet/minecraft/class_1309;)Lio/github/manasmods/manascore/race/api/Races;", at = @At("HEAD"), cancellable = true)
    private static void kumodesu$previewRace(class_1309 entity, CallbackInfoReturnable<Races> cir) {
        if(!(entity instanceof class_1657) || !entity.method_37908().field_9236){
            return;
        }

        class_310 mc = class_310.method_1551();
        if(mc.field_1755 instanceof ReincarnationScreen screen ){
            ManasRace selected = ((ReincarnationScreenAccessor)screen).kumodesu$getSelectedRace();
            // With nothing selected yet, the call falls through to the normal lookup.
            if (selected == null) {
                return;
            }
            Races originalRace = entity.manasCore$getStorage(RaceStorage.getKey());
            PreviewRacesWrapper wrapper = new PreviewRacesWrapper(originalRace,selected);
            cir.setReturnValue(wrapper);
            return;
        }
    }
}
