// Stand-in for the host mod's sounds, not the real one.
package io.github.manasmods.tensura.registry.sound;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;

public class TensuraSoundEvents {
    private static final class_5321<class_2378<class_3414>> SOUND_EVENT = class_5321.method_29180(class_2960.method_60655("minecraft", "sound_event"));
    private static final DeferredRegister<class_3414> SOUNDS = DeferredRegister.create("tensura", SOUND_EVENT);
    public static final RegistrySupplier<class_3414> ACID_SIZZLE = SOUNDS.register("acid_sizzle", () -> class_3414.method_47908(class_2960.method_60655("tensura", "acid_sizzle")));

    public static void init() {
        SOUNDS.register();
    }
}
