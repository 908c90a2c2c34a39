// Stand-in for Minecraft's Random, not the real game: backed by java.util.Random.
package net.minecraft;

import java.util.Random;

/**
 * A concrete class backed by java.util.Random, while the game's Random is an interface whose
 * instances come from its factory methods.
 */
public class class_5819 {
    private final Random random;

    public class_5819(long seed) {
        this.random = new Random(seed);
    }

    public static class_5819 method_43047() {
        return new class_5819(new Random().nextLong());
    }

    public void method_43052(long seed) {
        random.setSeed(seed);
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public int method_43051(int min, int max) {
        if (min >= max) {
            throw new IllegalArgumentException("bound - origin is non positive");
        }
        return min + random.nextInt(max - min);
    }

    public long method_43055() {
        return random.nextLong();
    }

    public float method_43057() {
        return random.nextFloat();
    }

}
