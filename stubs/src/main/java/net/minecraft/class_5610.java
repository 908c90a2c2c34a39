// Stand-in for Minecraft's ModelPartData, not the real game: one node of an unbaked part tree.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
    private final class_5606 builder;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    public class_5610(class_5606 builder, class_5603 transform) {
        this.builder = builder;
        this.transform = transform;
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder, transform);
        children.put(name, child);
        return child;
    }

    /**
     * Unlike Minecraft's part baking, no texture size is passed in, so the width and height kept
     * in class_5607 never reach the cuboids.
     */
    public class_630 bake() {
        Map<String, class_630> baked = new LinkedHashMap<>();
        children.forEach((name, child) -> baked.put(name, child.bake()));
        class_630 part = new class_630(builder.cuboids, baked);
        part.setTransform(transform);
        return part;
    }
}
