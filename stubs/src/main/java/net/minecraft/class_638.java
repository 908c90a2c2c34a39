// Stand-in for Minecraft's ClientWorld, not the real game: the world as the client holds it.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() {
        this(0L);
    }

    public class_638(long seed) {
        super(true, seed);
    }
}
