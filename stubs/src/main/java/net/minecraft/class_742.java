// Stand-in for Minecraft's AbstractClientPlayerEntity, not the real game: a player as the client sees it, with its skin options.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_742 extends class_1657 {
    public boolean slimModel;
    public final Set<String> hiddenModelParts = new HashSet<>();

    public class_742(class_1937 world) {
        super(world);
    }

    public boolean isPartVisible(String part) {
        return !hiddenModelParts.contains(part);
    }
}
