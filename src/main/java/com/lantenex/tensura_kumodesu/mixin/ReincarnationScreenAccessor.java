package com.lantenex.tensura_kumodesu.mixin;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.tensura.client.screen.ReincarnationScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the race picked on the reincarnation screen, for RaceAPIMixin's preview.
 */
@Mixin(ReincarnationScreen.class)
public interface ReincarnationScreenAccessor {
    @Accessor("selectedRace")
    ManasRace kumodesu$getSelectedRace();
}
