// Stand-in for ManasCore's per-entity race holder, not the real library.
package io.github.manasmods.manascore.race.api;

import java.util.Optional;

import org.jetbrains.annotations.Nullable;

public interface Races {
    Optional<ManasRaceInstance> getRace();

    void setRace(@Nullable ManasRace race);

    boolean evolveTo(ManasRace race);
}
