/*
 * Queues one block, TARATECT_EGG, in a deferred register for the mod namespace, and submits that
 * register when init() runs.
 */
package com.lantenex.tensura_kumodesu.registry.blocks;

import com.lantenex.tensura_kumodesu.blocks.TaratectEggBlock;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

public class KumodesuBlocks {
    public static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create("tensura_kumodesu", class_7924.field_41254);


    /**
     * The lambda builds the TaratectEggBlock only when the register is submitted, so the chained
     * settings, including the 3.0F value, are applied then and not when this class loads.
     */
    public static final RegistrySupplier<class_2248> TARATECT_EGG = BLOCKS.register("taratect_egg",
            () -> new TaratectEggBlock(class_4970.class_2251.method_9637()
                    .method_9632(3.0F)
                    .method_29292()
                    .method_9640()
                    .method_22488()
                    .method_9626(class_2498.field_11533)
                    .method_51369()));
    public static void init(){
        BLOCKS.register();
    }
}
