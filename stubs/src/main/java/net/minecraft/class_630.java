// Stand-in for Minecraft's ModelPart, not the real game: visibility, pivot, rotation and children; rendering is recorded.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class class_630 {
    public boolean field_3665 = true;
    public float pivotX, pivotY, pivotZ, pitch, yaw, roll;
    public final List<Cuboid> cuboids;
    public final Map<String, class_630> children;
    public int renderCount;
    public Matrix4f lastPose;

    public class_630(List<Cuboid> cuboids, Map<String, class_630> children) {
        this.cuboids = List.copyOf(cuboids);
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void setTransform(class_5603 t) {
        pivotX = t.pivotX;
        pivotY = t.pivotY;
        pivotZ = t.pivotZ;
        pitch = t.pitch;
        yaw = t.yaw;
        roll = t.roll;
    }

    public void method_17138(class_630 other) {
        pivotX = other.pivotX;
        pivotY = other.pivotY;
        pivotZ = other.pivotZ;
        pitch = other.pitch;
        yaw = other.yaw;
        roll = other.roll;
    }

    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        method_22699(matrices, vertices, light, overlay, -1);
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        if (!field_3665) return;
        matrices.method_22903();
        matrices.method_22904(pivotX / 16.0F, pivotY / 16.0F, pivotZ / 16.0F);
        if (pitch != 0 || yaw != 0 || roll != 0) matrices.method_22907(new Quaternionf().rotationZYX(roll, yaw, pitch));
        // No cuboid is drawn and vertices, light, overlay and colour are ignored; unlike the game,
        // which emits each cuboid's quads, this stub only counts the call and keeps the pose.
        renderCount++;
        lastPose = new Matrix4f(matrices.peek().method_23761());
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, color);
        matrices.method_22909();
    }

    public record Cuboid(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation, boolean mirror) {
    }
}
