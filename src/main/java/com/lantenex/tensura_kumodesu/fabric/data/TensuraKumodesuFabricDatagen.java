package com.lantenex.tensura_kumodesu.fabric.data;

import com.lantenex.tensura_kumodesu.damage.KumodesuDamageTypes;
import com.lantenex.tensura_kumodesu.data.existence.KumodesuEntityExistenceData;

import io.github.manasmods.tensura.registry.data.TensuraCustomData;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7924;

/**
 * Used only in data generation runs. The language file, the damage types and the entity existence
 * data are written into a single pack.
 */
public final class TensuraKumodesuFabricDatagen implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(TensuraKumodesuLanguageProvider::new);
        pack.addRegistry(class_7924.field_42534, KumodesuDamageTypes::bootstrap);
        pack.addRegistry(TensuraCustomData.ENTITY_EXISTENCE, KumodesuEntityExistenceData::bootstrap);
    }
}
