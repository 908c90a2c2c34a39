/*
 * Queues six entries in a private deferred register for the mod namespace and submits them all
 * when init() runs. Each entry is backed by the no-argument constructor of its effect class.
 * Because the register is private, init() is the only way to submit it.
 */
package com.lantenex.tensura_kumodesu.registry.effects;

import com.lantenex.tensura_kumodesu.effects.DeadlyPoisonEffect;
import com.lantenex.tensura_kumodesu.effects.DeadlySpiderPoisonEffect;
import com.lantenex.tensura_kumodesu.effects.DeterminationEffect;
import com.lantenex.tensura_kumodesu.effects.FatalSpiderPoisonEffect;
import com.lantenex.tensura_kumodesu.effects.PerseveranceEffect;
import com.lantenex.tensura_kumodesu.effects.ResolveEffect;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1291;
import net.minecraft.class_7924;

public class KumodesuEffects {
   private static final DeferredRegister<class_1291> MOB_EFFECTS = DeferredRegister.create("tensura_kumodesu", class_7924.field_41208);

    /**
     * The method reference is stored as a supplier, so no DeadlyPoisonEffect object exists until
     * init() submits the register and the supplier is invoked.
     */
    public static final RegistrySupplier<class_1291> DEADLY_POISON = MOB_EFFECTS.register("deadly_poison",
            DeadlyPoisonEffect::new);
 public static final RegistrySupplier<class_1291> DEADLY_SPIDER_POISON = MOB_EFFECTS.register("deadly_spider_poison",
            DeadlySpiderPoisonEffect::new);
    public static final RegistrySupplier<class_1291> FATAL_SPIDER_POISON = MOB_EFFECTS.register("fatal_spider_poison",
            FatalSpiderPoisonEffect::new);
    public static final RegistrySupplier<class_1291> RESOLVE = MOB_EFFECTS.register("resolve",
            ResolveEffect::new);
    public static final RegistrySupplier<class_1291> DETERMINATION = MOB_EFFECTS.register("determination",
            DeterminationEffect::new);
    public static final RegistrySupplier<class_1291> PERSEVERANCE = MOB_EFFECTS.register("perseverance",
            PerseveranceEffect::new);


    /**
     * Static fields initialize before any static method body runs, so all six entries are already
     * queued when this submission happens.
     */
    public static void init(){
        MOB_EFFECTS.register();
    }
}
