// Stand-in for Minecraft's Dilation, not the real game: how far a cuboid grows on each axis.
package net.minecraft;

public class class_5605 {
    public final float x, y, z;

    public class_5605(float radial) {
        this(radial, radial, radial);
    }

    public class_5605(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_5605 add(float amount) {
        return new class_5605(x + amount, y + amount, z + amount);
    }
}
