// Stand-in for Minecraft's SimpleParticleType, not the real game: a particle effect with no parameters.
package net.minecraft;

public class class_2400 implements class_2394 {
    private final boolean alwaysShow;

    public class_2400(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

}
