package com.lantenex.tensura_kumodesu.config.skill;

public class KumodesuExtraSkillConfig {
    public DeadlyPoison DeadlyPoison = new DeadlyPoison();

    /**
     * The duration is in ticks; the level is one-based.
     */
    public static class DeadlyPoison {
        public int poisonDuration = 200;
        public int poisonLevel = 1;
    }
}
