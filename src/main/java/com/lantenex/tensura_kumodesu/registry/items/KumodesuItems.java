package com.lantenex.tensura_kumodesu.registry.items;

import com.lantenex.tensura_kumodesu.registry.blocks.KumodesuBlocks;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_7924;

public class KumodesuItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("tensura_kumodesu", class_7924.field_41197);

    /**
     * The egg block's item; it must be registered after the block, which it reads when built.
     */
    public static final RegistrySupplier<class_1792> TARATECT_EGG = ITEMS.register("taratect_egg",
            () -> new class_1747(KumodesuBlocks.TARATECT_EGG.get(), new class_1792.class_1793()));

    public static void init() {
        ITEMS.register();
    }
}
