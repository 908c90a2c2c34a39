// Stand-in for the host mod's data registries, not the real one: the key of the entity existence registry.
package io.github.manasmods.tensura.registry.data;

import io.github.manasmods.tensura.data.existence.EntityExistenceData;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class TensuraCustomData {
    public static final class_5321<class_2378<EntityExistenceData>> ENTITY_EXISTENCE = class_5321.method_29180(class_2960.method_60655("tensura", "entity_existence"));
}
