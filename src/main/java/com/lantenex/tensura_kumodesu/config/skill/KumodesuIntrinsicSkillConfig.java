package com.lantenex.tensura_kumodesu.config.skill;

public class KumodesuIntrinsicSkillConfig {
    public DeadlySpiderPoison DeadlySpiderPoison = new DeadlySpiderPoison();
    public FatalSpiderPoison FatalSpiderPoison = new FatalSpiderPoison();
    public DivineMagicRelease DivineMagicRelease = new DivineMagicRelease();

    /**
     * The duration is in ticks; the level is one-based.
     */
    public static class DeadlySpiderPoison {
        public int poisonDuration = 200;
        public int poisonLevel = 2;
    }

    public static class FatalSpiderPoison {
        public int poisonDuration = 200;
        public int poisonLevel = 1;
    }

    /**
     * Each value is added to its attribute while the skill is toggled on.
     */
    public static class DivineMagicRelease {
        public double chantSpeed = 1.5;
        public double learningPoint = 0.5;
        public double masteryPoint = 0.5;
        public double magiculeregen = 0.5;
    }
}
