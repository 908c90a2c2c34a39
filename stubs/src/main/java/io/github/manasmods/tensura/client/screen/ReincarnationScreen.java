// Stand-in for the host mod's reincarnation screen, not the real one: holds the race picked on it.
package io.github.manasmods.tensura.client.screen;

import io.github.manasmods.manascore.race.api.ManasRace;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

public class ReincarnationScreen extends class_437 {
    private @Nullable ManasRace selectedRace;

    public ReincarnationScreen() {
        super(class_2561.method_43471("tensura.reincarnation_menu.title"));
    }

    public void selectRace(@Nullable ManasRace race) {
        this.selectedRace = race;
    }
}
