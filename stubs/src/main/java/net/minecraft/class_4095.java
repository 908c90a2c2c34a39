// Stand-in for Minecraft's Brain, not the real game: an empty brain; SmartBrainLib's stand-in gives the working one.
package net.minecraft;

public class class_4095<E> {
    public class_4095() {
    }

    public void tick(class_3218 world, E entity) {
    }

    public static class class_5303<E> {
        public class_5303() {
        }

        public class_4095<E> createBrain() {
            return new class_4095<>();
        }
    }
}
