/*
 * Client-side wiring that tells Fabric how to draw the mod's entities. register() adds the one
 * model layer the mod builds itself. initEntityRendering() pairs each of the seventeen taratect
 * entity types with a renderer factory. Five factories point at dedicated renderer classes, and
 * the other twelve wrap a GeckoLib GeoEntityRenderer around that species' geo model. The two
 * methods share no state, and each does all its work through the Fabric registries.
 */
package com.lantenex.tensura_kumodesu.client.renderer;

import com.lantenex.tensura_kumodesu.entity.model.WrathOni;
import com.lantenex.tensura_kumodesu.entity.model.geo.GreaterTaratectModel;
import com.lantenex.tensura_kumodesu.entity.model.geo.LesserPoisonTaratectModel;
import com.lantenex.tensura_kumodesu.entity.model.geo.LesserTaratectModel;
import com.lantenex.tensura_kumodesu.entity.model.geo.OrthocadinahtTaratectModel;
import com.lantenex.tensura_kumodesu.entity.model.geo.PoisonTaratectModel;
import com.lantenex.tensura_kumodesu.entity.model.geo.QueenTaratectModel;
import com.lantenex.tensura_kumodesu.entity.model.geo.SmallLesserTaratectModel;
import com.lantenex.tensura_kumodesu.entity.model.geo.SmallPoisonTaratectModel;
import com.lantenex.tensura_kumodesu.entity.model.geo.SmallTaratectModel;
import com.lantenex.tensura_kumodesu.entity.model.geo.TaratectModel;
import com.lantenex.tensura_kumodesu.entity.model.geo.ZanaHorowaTaratectModel;
import com.lantenex.tensura_kumodesu.entity.model.geo.ZoaEleTaratectModel;
import com.lantenex.tensura_kumodesu.entity.renderer.ArachneTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.ArchTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.EdeSaineTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.GreatPoisonTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.GreatTaratectRenderer;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Only static methods; it is never instantiated and keeps no fields.
 */
public class KumodesuEntityRenderer {

    /**
     * Client init: the model layers the mod bakes, which are the WrathOni horns.
     */
    public static void register() {
        // The layer location is bound to a method reference, not to a built mesh, so
        // createBodyLayer is only run when the registry bakes layers. Any renderer that looks up
        // WrathOni.LAYER_LOCATION needs this registration first.
        EntityModelLayerRegistry.registerModelLayer(WrathOni.LAYER_LOCATION, WrathOni::createBodyLayer);
    }

    /**
     * A renderer for every entity type: the five with a renderer class of their own, and a plain
     * GeckoLib renderer over its model for the rest.
     */
    public static void initEntityRendering() {
        // The registry calls these constructor references with a renderer context, so each class
        // must offer a constructor taking just that context. Each .get() is evaluated when this
        // method runs, not when a renderer is built, so the entity types must already be
        // registered by then.
        EntityRendererRegistry.register(KumodesuEntities.GREAT_TARATECT.get(), GreatTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.ARCH_TARATECT.get(), ArchTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.EDE_SAINE.get(), EdeSaineTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.GREAT_POISON_TARATECT.get(), GreatPoisonTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.ARACHNE.get(), ArachneTaratectRenderer::new);
        // From here on, each lambda builds a new GeoEntityRenderer and a new model instance every
        // time it is called, so no model object is shared between renderers. A new taratect entity
        // type gets no renderer unless it has a line of its own here.
        EntityRendererRegistry.register(KumodesuEntities.SMALL_LESSER_TARATECT.get(), context -> new GeoEntityRenderer<>(context, new SmallLesserTaratectModel()));
        EntityRendererRegistry.register(KumodesuEntities.SMALL_TARATECT.get(), context -> new GeoEntityRenderer<>(context, new SmallTaratectModel()));
        EntityRendererRegistry.register(KumodesuEntities.TARATECT.get(), context -> new GeoEntityRenderer<>(context, new TaratectModel()));
        EntityRendererRegistry.register(KumodesuEntities.GREATER_TARATECT.get(), context -> new GeoEntityRenderer<>(context, new GreaterTaratectModel()));
        EntityRendererRegistry.register(KumodesuEntities.QUEEN_TARATECT.get(), context -> new GeoEntityRenderer<>(context, new QueenTaratectModel()));
        EntityRendererRegistry.register(KumodesuEntities.SMALL_POISON_TARATECT.get(), context -> new GeoEntityRenderer<>(context, new SmallPoisonTaratectModel()));
        EntityRendererRegistry.register(KumodesuEntities.ZOA_ELE.get(), context -> new GeoEntityRenderer<>(context, new ZoaEleTaratectModel()));
        EntityRendererRegistry.register(KumodesuEntities.ZANA_HOROWA.get(), context -> new GeoEntityRenderer<>(context, new ZanaHorowaTaratectModel()));
        EntityRendererRegistry.register(KumodesuEntities.ORTHOCADINAHT.get(), context -> new GeoEntityRenderer<>(context, new OrthocadinahtTaratectModel()));
        EntityRendererRegistry.register(KumodesuEntities.LESSER_TARATECT.get(), context -> new GeoEntityRenderer<>(context, new LesserTaratectModel()));
        EntityRendererRegistry.register(KumodesuEntities.LESSER_POISON_TARATECT.get(), context -> new GeoEntityRenderer<>(context, new LesserPoisonTaratectModel()));
        // The last of the twelve generic entries; these and the five above cover the same
        // seventeen ids as TaratectConfig and the language table.
        EntityRendererRegistry.register(KumodesuEntities.POISON_TARATECT.get(), context -> new GeoEntityRenderer<>(context, new PoisonTaratectModel()));
    }
}
