// Stand-in for the host mod's magic elements, not the real one.
package io.github.manasmods.tensura.ability.magic;

public enum Element {
    EARTH, FIRE, SPACE, WATER, WIND
}
