// Stand-in for Minecraft's BlockState, not the real game: a block with property values.
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_2688<class_2248, class_2680> {
    final int rawId;

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
        super(block, entries);
        this.rawId = class_2248.nextStateId(this);
    }

    public class_2248 method_26204() {
        return owner;
    }

    public boolean method_27852(class_2248 block) {
        return owner == block;
    }

    public boolean method_53257(class_6880<class_2248> block) {
        return owner == block.value();
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return tag.contains(owner);
    }

    public boolean method_26215() {
        return owner.settings.air;
    }

    public boolean method_26229() {
        return owner.method_9542(this);
    }

    public class_265 method_26220(class_1922 world, class_2338 pos) {
        return owner.method_9549(this, world, pos, class_3726.method_16194());
    }

    public class_265 method_26218(class_1922 world, class_2338 pos) {
        return owner.method_9530(this, world, pos, class_3726.method_16194());
    }

    public boolean method_26166(class_1750 context) {
        return owner.method_9616(this, context);
    }
}
