package com.lantenex.tensura_kumodesu.wrapper;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.Races;

import java.util.Optional;

import org.jetbrains.annotations.Nullable;

/**
 * The stored races of an entity, seen with the race selected on the reincarnation screen in place
 * of the stored one. Changes still go to the stored races.
 */
public class PreviewRacesWrapper implements Races {
    private final Races original;
    private final ManasRace selected;

    public PreviewRacesWrapper(Races original, ManasRace selected) {
        this.original = original;
        this.selected = selected;
    }

    @Override
    public Optional<ManasRaceInstance> getRace() {
        return Optional.of(new ManasRaceInstance(selected));
    }

    @Override
    public void setRace(@Nullable ManasRace race) {
        original.setRace(race);
    }

    @Override
    public boolean evolveTo(ManasRace race) {
        return original.evolveTo(race);
    }
}
