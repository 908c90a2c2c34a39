// Stand-in for Minecraft's MobEntity, not the real game: a living entity with a target whose tick runs its AI step.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1308 extends class_1309 {
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    public void method_5980(@Nullable class_1309 target) {
        this.target = target;
    }

    public int method_5945() {
        return 4;
    }

    protected void method_5958() {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_5805() && !method_37908().field_9236) {
            method_5958();
        }
    }
}
