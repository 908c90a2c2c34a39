// Stand-in for the host mod's ogre race, not the real one.
package io.github.manasmods.tensura.race.ogre;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.tensura.race.template.DefaultRace;

public class OgreRace extends DefaultRace {
    public OgreRace() {
        super(ManasRace.Difficulty.INTERMEDIATE);
        applyDefaultAttributeModifiers();
    }
}
