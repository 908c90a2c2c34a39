// Stand-in for the host mod's human entity types, not the real one: the clone.
package io.github.manasmods.tensura.registry.entity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.tensura.entity.human.CloneEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1588;
import net.minecraft.class_5135;
import net.minecraft.class_7924;

public class HumanEntityTypes {
    private static final DeferredRegister<class_1299<?>> TYPES = DeferredRegister.create("tensura", class_7924.field_41266);
    public static final RegistrySupplier<class_1299<CloneEntity>> CLONE = TYPES.register("clone",
            () -> class_1299.class_1300.<CloneEntity>method_5903(CloneEntity::new, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("clone"));

    public static void init() {
        TYPES.register();
        class_5135.register(CLONE.get(), class_1588.method_26918().method_26866());
    }
}
