// Stand-in for Minecraft's ShapeContext, not the real game: who asks for a shape; here only the absent context.
package net.minecraft;

public interface class_3726 {
    class_3726 ABSENT = new class_3726() {
    };

    static class_3726 method_16194() {
        return ABSENT;
    }
}
