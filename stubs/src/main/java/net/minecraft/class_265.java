// Stand-in for Minecraft's VoxelShape, not the real game: a union of boxes in block space.
package net.minecraft;

import java.util.List;

public class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }

    public List<class_238> method_1090() {
        return boxes;
    }

    // Host side: the same shape moved to a block position.
    public class_265 offset(class_2338 pos) {
        return new class_265(boxes.stream().map(b -> b.method_989(pos.method_10263(), pos.method_10264(), pos.method_10260())).toList());
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
