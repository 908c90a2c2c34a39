// Stand-in for the host mod's race config, not the real one: the base stats a race section holds.
package io.github.manasmods.tensura.config.race;

public class RaceConfig {
    public static class Default {
        public double maxHealth = 20.0;
        public double attackDamage = 1.0;
        public double armor = 0.0;

        public Default() {
        }
    }
}
