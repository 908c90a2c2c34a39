/*
 * Holds the per-species size, rendering and evolution numbers that the taratect race classes read,
 * with one public section per species. Each section subclasses Species, whose constructor takes
 * width, height, size and EP and derives the rest. The arch and queen sections go through Ranged,
 * which adds reach and step height. Fields are public and mutable so configured values can replace
 * the defaults. The race classes read those values through the getters; for example,
 * PoisonTaratectRace turns getWidth() 0.9 into a width modifier of about -0.1.
 */
package com.lantenex.tensura_kumodesu.config.race;

import io.github.manasmods.tensura.config.race.RaceConfig;

/**
 * One section per taratect species. Width, height, shadow and eye height are scale factors against
 * a player (1.0 changes nothing); size is added to 1 to scale the rendered model; epRequirement is
 * the EP needed to evolve into the species. The defaults grow from the small lesser taratect up to
 * the queen.
 */
public class TaratectConfig {
    /**
     * There are seventeen sections, one per taratect id. Race classes reach a section through its
     * field, as in ConfigRegistry.getConfig(TaratectConfig.class).PoisonTaratect.
     */
    public SmallLesserTaratect SmallLesserTaratect = new SmallLesserTaratect();
    public SmallTaratect SmallTaratect = new SmallTaratect();
    public Taratect Taratect = new Taratect();
    public GreatTaratect GreatTaratect = new GreatTaratect();
    public GreaterTaratect GreaterTaratect = new GreaterTaratect();
    public ArchTaratect ArchTaratect = new ArchTaratect();
    public QueenTaratect QueenTaratect = new QueenTaratect();
    public SmallPoisonTaratect SmallPoisonTaratect = new SmallPoisonTaratect();
    public ZoaEle ZoaEle = new ZoaEle();
    public EdeSaine EdeSaine = new EdeSaine();
    public ZanaHorowa ZanaHorowa = new ZanaHorowa();
    public Arachne Arachne = new Arachne();
    public Orthocadinaht Orthocadinaht = new Orthocadinaht();
    public LesserTaratect LesserTaratect = new LesserTaratect();
    public LesserPoisonTaratect LesserPoisonTaratect = new LesserPoisonTaratect();
    public PoisonTaratect PoisonTaratect = new PoisonTaratect();
    public GreatPoisonTaratect GreatPoisonTaratect = new GreatPoisonTaratect();

    /**
     * Extends RaceConfig.Default, so a race can return a section from getDefaultConfig and cast it
     * back to Species to read its epRequirement.
     */
    public static class Species extends RaceConfig.Default {
        public float width;
        public float height;
        public float shadowSize;
        public float eyeHeight;
        /**
         * No constructor sets this field, so it stays 0.0 for every species unless the config
         * supplies a value; the races return it as their model offset.
         */
        public double yOffset;
        /**
         * This value is added to 1 to get the rendered scale. At 0.0 the model keeps its base
         * size, and the queen's 4.0 draws it at 1 + 4.0 = 5 times.
         */
        public double size;
        public double epRequirement;

        /**
         * Package-private, so new species sections must be declared in this package. Every species
         * starts with its shadow and eye height tied to its width and height.
         */
        Species(float width, float height, double size, double epRequirement) {
            this.width = width;
            this.height = height;
            // Shadow copies the width factor, for example 0.9 for the poison taratect; only a
            // config value can separate the two.
            this.shadowSize = width;
            // Eye height copies the height factor, so the eyes scale exactly with the body until
            // the value is edited.
            this.eyeHeight = height;
            this.size = size;
            this.epRequirement = epRequirement;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public float getShadowSize() {
            return shadowSize;
        }

        public float getEyeHeight() {
            return eyeHeight;
        }

        public double getYOffset() {
            return yOffset;
        }

        public double getSize() {
            return size;
        }
    }

    /**
     * The arch taratect and the queen also reach farther and step higher; each value is a factor,
     * so 1.0 changes nothing.
     */
    public static class Ranged extends Species {
        public double entityRange;
        public double blockRange;
        public double stepHeight;

        /**
         * A single range argument fills both entity reach and block reach, so the defaults always
         * match; the config can still set them apart.
         */
        Ranged(float width, float height, double size, double epRequirement, double range, double stepHeight) {
            super(width, height, size, epRequirement);
            this.entityRange = range;
            this.blockRange = range;
            this.stepHeight = stepHeight;
        }

        public double getEntityRange() {
            return entityRange;
        }

        public double getBlockRange() {
            return blockRange;
        }

        public double getStepHeight() {
            return stepHeight;
        }
    }

    public static class SmallLesserTaratect extends Species {
        public SmallLesserTaratect() {
            // EP 0 means this stage is reached without any EP.
            super(0.4f, 0.3f, 0.0, 0);
        }
    }

    public static class SmallTaratect extends Species {
        public SmallTaratect() {
            super(0.5f, 0.4f, 0.0, 1000);
        }
    }

    public static class Taratect extends Species {
        public Taratect() {
            super(0.8f, 0.6f, 0.0, 5000);
        }
    }

    public static class GreatTaratect extends Species {
        public GreatTaratect() {
            super(1.5f, 1.2f, 0.5, 20000);
        }
    }

    public static class GreaterTaratect extends Species {
        public GreaterTaratect() {
            super(2.0f, 1.6f, 1.0, 50000);
        }
    }

    public static class ArchTaratect extends Ranged {
        public ArchTaratect() {
            super(2.5f, 2.0f, 1.5, 200000, 2.0, 1.5);
        }
    }

    public static class QueenTaratect extends Ranged {
        public QueenTaratect() {
            // These are the largest defaults: 5.0 wide and 4.0 tall, drawn at 5 times scale,
            // 1,000,000 EP, a range factor of 3.0 for both reaches, and a step height of 2.0.
            super(5.0f, 4.0f, 4.0, 1000000, 3.0, 2.0);
        }
    }

    public static class SmallPoisonTaratect extends Species {
        public SmallPoisonTaratect() {
            super(0.5f, 0.4f, 0.0, 2000);
        }
    }

    public static class ZoaEle extends Species {
        public ZoaEle() {
            super(0.7f, 0.8f, 0.0, 8000);
        }
    }

    public static class EdeSaine extends Species {
        public EdeSaine() {
            super(1.2f, 1.5f, 0.3, 30000);
        }
    }

    public static class ZanaHorowa extends Species {
        public ZanaHorowa() {
            super(0.6f, 1.0f, 0.0, 60000);
        }
    }

    public static class Arachne extends Species {
        public Arachne() {
            super(1.0f, 1.2f, 0.2, 150000);
        }
    }

    public static class Orthocadinaht extends Species {
        public Orthocadinaht() {
            super(0.8f, 1.0f, 0.0, 300000);
        }
    }

    public static class LesserTaratect extends Species {
        public LesserTaratect() {
            // At 500 EP this sits below the small taratect's 1000, so the EP values do not rise in
            // declaration order.
            super(0.4f, 0.35f, 0.0, 500);
        }
    }

    public static class LesserPoisonTaratect extends Species {
        public LesserPoisonTaratect() {
            super(0.45f, 0.4f, 0.0, 1500);
        }
    }

    public static class PoisonTaratect extends Species {
        public PoisonTaratect() {
            // Same 8000 EP as the zoa ele.
            super(0.9f, 0.7f, 0.0, 8000);
        }
    }

    public static class GreatPoisonTaratect extends Species {
        public GreatPoisonTaratect() {
            super(1.6f, 1.3f, 0.5, 40000);
        }
    }
}
