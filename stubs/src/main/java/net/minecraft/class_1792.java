// Stand-in for Minecraft's Item, not the real game: an item with its settings; also the block-to-item map.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_1792 implements class_1935 {
    static final Map<class_2248, class_1792> BLOCK_ITEMS = new ConcurrentHashMap<>();
    public class_1792(class_1793 settings) {
    }

    public static class_1792 method_7867(class_2248 block) {
        return BLOCK_ITEMS.getOrDefault(block, class_1802.field_8162);
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        class_2960 id = class_5455.GLOBAL.method_30530(class_7924.field_41197).getId(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    public static class class_1793 {
    }
}
