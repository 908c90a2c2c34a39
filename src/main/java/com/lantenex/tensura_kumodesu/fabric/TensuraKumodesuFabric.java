/*
 * Serves as Fabric's common entry point. It runs the shared mod setup, then gives each of the
 * seventeen Taratect entity types its default attribute set, and on a client it also runs the
 * shared client setup. Every attribute line pairs a type read through KumodesuEntities .get() with
 * the createAttributes() of its own entity class.
 */
package com.lantenex.tensura_kumodesu.fabric;

import com.lantenex.tensura_kumodesu.TensuraKumodesu;
import com.lantenex.tensura_kumodesu.entity.taratect.ArachneTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.ArchTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.EdeSaineTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.GreatPoisonTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.GreatTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.GreaterTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.LesserPoisonTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.LesserTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.OrthocadinahtTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.PoisonTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.QueenTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.SmallLesserTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.SmallPoisonTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.SmallTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.TaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.ZanaHorowaTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.ZoaEleTaratectEntity;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.api.FabricLoader;

public final class TensuraKumodesuFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // Kept first so the shared setup has run before the lines below call .get() on
        // KumodesuEntities entries.
        TensuraKumodesu.init();

        // A living entity type added to KumodesuEntities gets no default attributes from this
        // class unless it gets its own line here. A pair mixing one variant's type with another's
        // class would give that type the other variant's attributes.
        FabricDefaultAttributeRegistry.register(KumodesuEntities.SMALL_LESSER_TARATECT.get(),SmallLesserTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.ORTHOCADINAHT.get(),OrthocadinahtTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.SMALL_TARATECT.get(), SmallTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.TARATECT.get(), TaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.GREAT_TARATECT.get(),GreatTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.GREATER_TARATECT.get(),GreaterTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.ARCH_TARATECT.get(),ArchTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.QUEEN_TARATECT.get(),QueenTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.SMALL_POISON_TARATECT.get(),SmallPoisonTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.ZOA_ELE.get(),ZoaEleTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.EDE_SAINE.get(),EdeSaineTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.ZANA_HOROWA.get(),ZanaHorowaTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.ARACHNE.get(),ArachneTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.LESSER_TARATECT.get(),LesserTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.LESSER_POISON_TARATECT.get(),LesserPoisonTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.POISON_TARATECT.get(),PoisonTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.GREAT_POISON_TARATECT.get(),GreatPoisonTaratectEntity.createAttributes());

        // Decided by the loader's environment type, so a dedicated server never reaches
        // initClient(). On a client this runs in addition to Tensura_KumodesuFabricClient, which
        // does its own separate client setup.
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            TensuraKumodesu.initClient();
        }
    }
}
