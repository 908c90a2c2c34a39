// Stand-in for Minecraft's DamageEffects, not the real game.
package net.minecraft;

public enum class_8107 {
    HURT,
    THORNS,
    DROWNING,
    BURNING,
    POKING,
    FREEZING
}
