// Stand-in for the host mod's race alignment, not the real one.
package io.github.manasmods.tensura.storage;

public enum Alignment {
    DEFAULT, HOLY, CHAOS, MAJIN
}
