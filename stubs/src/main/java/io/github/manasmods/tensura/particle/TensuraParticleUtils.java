// Stand-in for the host mod's particles, not the real one: particle values a world records, drawing nothing.
package io.github.manasmods.tensura.particle;

import net.minecraft.class_2394;
import net.minecraft.class_2400;

public class TensuraParticleUtils {
    public static final class_2400 POISON_BUBBLE = new class_2400(false);

    public static class_2394 getPoisonBubble() {
        return POISON_BUBBLE;
    }
}
