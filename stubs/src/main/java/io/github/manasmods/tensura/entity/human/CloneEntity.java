// Stand-in for the host mod's clone, not the real one: a tameable human; its owner is set with method_6174(uuid).
package io.github.manasmods.tensura.entity.human;

import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1937;

public class CloneEntity extends class_1321 {
    public CloneEntity(class_1299<? extends CloneEntity> type, class_1937 world) {
        super(type, world);
    }
}
