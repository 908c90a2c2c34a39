// Stand-in for the host mod's entity existence data, not the real one: an entity's EP, magicule and aura ranges and its skills.
package io.github.manasmods.tensura.data.existence;

import java.util.List;

import net.minecraft.class_2960;

public record EntityExistenceData(class_2960 entity, double ep, double minMagicule, double maxMagicule, double minAura, double maxAura, List<class_2960> skills) {
    public static EntityExistenceData getDefault(class_2960 entity, double ep, double minMagicule, double maxMagicule, double minAura, double maxAura, List<class_2960> skills) {
        return new EntityExistenceData(entity, ep, minMagicule, maxMagicule, minAura, maxAura, List.copyOf(skills));
    }
}
