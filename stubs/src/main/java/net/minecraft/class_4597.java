// Stand-in for Minecraft's VertexConsumerProvider, not the real game: hands out buffers per render layer.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    // Host side: records every layer asked for and counts the vertices each buffer took.
    class Recorder implements class_4597 {
        public final List<class_1921> requested = new ArrayList<>();
        public final Map<class_1921, int[]> vertices = new LinkedHashMap<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            requested.add(layer);
            int[] count = vertices.computeIfAbsent(layer, l -> new int[1]);
            return new class_4588() {
                @Override
                public class_4588 method_22912(float x, float y, float z) {
                    count[0]++;
                    return this;
                }
            };
        }
    }
}
