// Stand-in for the host mod's sounds, not the real one.
package io.github.manasmods.tensura.registry.sound;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7924;

public class TensuraSoundEvents {
    private static final DeferredRegister<class_3414> SOUNDS = DeferredRegister.create("tensura", class_7924.field_41225);
    public static final RegistrySupplier<class_3414> ACID_SIZZLE = SOUNDS.register("acid_sizzle", () -> class_3414.method_47908(class_2960.method_60655("tensura", "acid_sizzle")));

    public static void init() {
        SOUNDS.register();
    }
}
