/*
 * Data-generation provider that fills the language file by handing TranslationBuilder's add method
 * to TensuraKumodesuLanguage.init, which supplies every key and text.
 */
package com.lantenex.tensura_kumodesu.fabric.data;

import com.lantenex.tensura_kumodesu.helper.TensuraKumodesuLanguage;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class TensuraKumodesuLanguageProvider extends FabricLanguageProvider {

    protected TensuraKumodesuLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 provider, TranslationBuilder translationBuilder) {
        // The method reference is the callback, so this class holds no entries of its own; the
        // registry lookup argument is not used.
        TensuraKumodesuLanguage.init(translationBuilder::add);
    }
}
