package com.lantenex.tensura_kumodesu.config.skill;

public class KumodesuUniqueSkillConfig {
    public Resolve Resolve = new Resolve();
    public Determination Determination = new Determination();
    public Perseverance Perseverance = new Perseverance();

    /**
     * hpMultiplier is the fraction of maximum health below which the skill's effect is renewed;
     * the bonuses are what that effect adds.
     */
    public static class Resolve {
        public double mpAcquirement = 10000;
        public double hpMultiplier = 0.5;
        public double bonusAttack = 2;
        public double bonusAttackSpeed = 0.2;
    }

    public static class Determination {
        public double mpAcquirement = 20000;
        public double hpMultiplier = 0.4;
        public double bonusAttack = 4;
        public double bonusAttackSpeed = 0.3;
        public double bonusArmor = 4;
    }

    public static class Perseverance {
        public double mpAcquirement = 30000;
        public double hpMultiplier = 0.25;
        public double bonusAttack = 6;
        public double bonusAttackSpeed = 0.5;
        public double bonusArmor = 8;
    }
}
