// Stand-in for the host mod's spiritual magic, not the real one: the levels a spirit can have.
package io.github.manasmods.tensura.ability.magic.spiritual;

public class SpiritualMagic {
    public enum SpiritLevel {
        NONE, LESSER, MEDIUM, GREATER, LORD
    }
}
