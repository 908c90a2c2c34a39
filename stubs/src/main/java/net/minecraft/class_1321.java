// Stand-in for Minecraft's TameableEntity, not the real game: a mob with an owner found by UUID in its world.
package net.minecraft;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public class class_1321 extends class_1314 {
    private UUID ownerUuid;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public void method_6174(@Nullable UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    @Nullable
    public class_1309 method_35057() {
        return ownerUuid != null && method_37908().getEntityByUuid(ownerUuid) instanceof class_1309 owner ? owner : null;
    }
}
