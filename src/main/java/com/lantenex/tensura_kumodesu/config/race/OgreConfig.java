package com.lantenex.tensura_kumodesu.config.race;

import io.github.manasmods.tensura.config.race.RaceConfig;

/**
 * The ogre line's sections. Only the ogre shaman and the wrath oni have requirements of their own;
 * the stages between them evolve on the ogre shaman's.
 */
public class OgreConfig {
    public OgreShaman OgreShaman = new OgreShaman();
    public HighOgre HighOgre = new HighOgre();
    public OgreGeneral OgreGeneral = new OgreGeneral();
    public OgreKing OgreKing = new OgreKing();
    public WrathOni WrathOni = new WrathOni();

    public static class OgreShaman extends RaceConfig.Default {
        public double epRequirement = 20000;
        /**
         * How many of each essence must be consumed.
         */
        public int essenceRequirement = 3;
    }

    public static class HighOgre extends RaceConfig.Default {
    }

    public static class OgreGeneral extends RaceConfig.Default {
    }

    public static class OgreKing extends RaceConfig.Default {
    }

    public static class WrathOni extends RaceConfig.Default {
        public double epRequirement = 500000;
    }
}
