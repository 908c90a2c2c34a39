/*
 * Declares seventeen entity types in a public deferred register for the mod namespace and submits
 * them when register() is called. Each entry is a supplier that runs at submission time. It hands
 * the entity constructor and a shared category constant to the builder, then scales base sizes of
 * 0.6 and 1.8 by the width and height from the matching TaratectConfig section. It passes 8 to
 * another builder step and finishes with an id string built from the same namespace and path.
 * Because the config is read inside the suppliers, TaratectConfig must be obtainable from
 * ConfigRegistry before register() runs.
 */
package com.lantenex.tensura_kumodesu.registry.entities;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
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

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.config.ConfigRegistry;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2960;
import net.minecraft.class_7924;

public class KumodesuEntities {
    /**
     * Entries join this register as the static fields below initialize, top to bottom, so every
     * supplier is queued before the body of register() runs.
     */
    public static final DeferredRegister<class_1299<?>> ENTITIES = DeferredRegister.create("tensura_kumodesu", class_7924.field_41266);

    /**
     * Width is 0.6f times the SmallLesserTaratect config width, and height is 1.8f times its
     * config height. Config values of 1.0 keep the base 0.6 by 1.8, while 0.5 and 0.5 give 0.3 by
     * 0.9. getConfig is called once for each dimension, and both reads happen at submission, not
     * at class load.
     */
    public static final RegistrySupplier<class_1299<SmallLesserTaratectEntity>> SMALL_LESSER_TARATECT = ENTITIES.register("small_lesser_taratect", () -> class_1299.class_1300.method_5903(SmallLesserTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).SmallLesserTaratect.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).SmallLesserTaratect.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "small_lesser_taratect").toString()));
    /**
     * Reads its own Orthocadinaht section, so a config width of 2.0 gives 0.6f times 2.0, which is
     * 1.2f, without affecting any other entry.
     */
    public static final RegistrySupplier<class_1299<OrthocadinahtTaratectEntity>> ORTHOCADINAHT = ENTITIES.register("orthocadinaht", () -> class_1299.class_1300.method_5903(OrthocadinahtTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).Orthocadinaht.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).Orthocadinaht.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "orthocadinaht").toString()));

    /**
     * The path given to register and the path inside method_60655 are written separately in each
     * entry, here both small_taratect, so renaming one does not change the other.
     */
    public static final RegistrySupplier<class_1299<SmallTaratectEntity>> SMALL_TARATECT = ENTITIES.register("small_taratect", () -> class_1299.class_1300.method_5903(SmallTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).SmallTaratect.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).SmallTaratect.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "small_taratect").toString()));
    /**
     * With a config height of 1.5, the Taratect height becomes 1.8f times 1.5, about 2.7f; the
     * width is scaled on its own from the section's width value.
     */
    public static final RegistrySupplier<class_1299<TaratectEntity>> TARATECT = ENTITIES.register("taratect", () -> class_1299.class_1300.method_5903(TaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).Taratect.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).Taratect.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "taratect").toString()));

    /**
     * A config of 3.0 for both dimensions gives a width of 1.8f and a height of about 5.4f, three
     * times the base size.
     */
    public static final RegistrySupplier<class_1299<GreatTaratectEntity>> GREAT_TARATECT = ENTITIES.register("great_taratect", () -> class_1299.class_1300.method_5903(GreatTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).GreatTaratect.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).GreatTaratect.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "great_taratect").toString()));

    /**
     * The base sizes are only multiplied, with no clamping here, so a GreaterTaratect config value
     * of 0 makes that dimension 0.
     */
    public static final RegistrySupplier<class_1299<GreaterTaratectEntity>> GREATER_TARATECT = ENTITIES.register("greater_taratect", () -> class_1299.class_1300.method_5903(GreaterTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).GreaterTaratect.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).GreaterTaratect.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "greater_taratect").toString()));

    /**
     * The category constant and the value 8 are repeated literally in every entry, so changing
     * them for ArchTaratect leaves the other sixteen entries unchanged.
     */
    public static final RegistrySupplier<class_1299<ArchTaratectEntity>> ARCH_TARATECT = ENTITIES.register("arch_taratect", () -> class_1299.class_1300.method_5903(ArchTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).ArchTaratect.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).ArchTaratect.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "arch_taratect").toString()));

    /**
     * A QueenTaratect config width of 4.0 gives 0.6f times 4.0, which is 2.4f.
     */
    public static final RegistrySupplier<class_1299<QueenTaratectEntity>> QUEEN_TARATECT = ENTITIES.register("queen_taratect", () -> class_1299.class_1300.method_5903(QueenTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).QueenTaratect.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).QueenTaratect.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "queen_taratect").toString()));

    /**
     * SmallPoisonTaratectEntity::new is handed to the builder as a factory; this code never
     * constructs an entity itself.
     */
    public static final RegistrySupplier<class_1299<SmallPoisonTaratectEntity>> SMALL_POISON_TARATECT = ENTITIES.register("small_poison_taratect", () -> class_1299.class_1300.method_5903(SmallPoisonTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).SmallPoisonTaratect.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).SmallPoisonTaratect.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "small_poison_taratect").toString()));

    /**
     * Registered under the path zoa_ele rather than the class name, and the id string below
     * repeats that same path.
     */
    public static final RegistrySupplier<class_1299<ZoaEleTaratectEntity>> ZOA_ELE = ENTITIES.register("zoa_ele", () -> class_1299.class_1300.method_5903(ZoaEleTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).ZoaEle.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).ZoaEle.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "zoa_ele").toString()));

    /**
     * An EdeSaine config height of 2.0 gives 1.8f times 2.0, which is 3.6f.
     */
    public static final RegistrySupplier<class_1299<EdeSaineTaratectEntity>> EDE_SAINE = ENTITIES.register("ede_saine", () -> class_1299.class_1300.method_5903(EdeSaineTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).EdeSaine.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).EdeSaine.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "ede_saine").toString()));

    /**
     * A ZanaHorowa config width of 1.5 gives 0.6f times 1.5, which is 0.9f.
     */
    public static final RegistrySupplier<class_1299<ZanaHorowaTaratectEntity>> ZANA_HOROWA = ENTITIES.register("zana_horowa", () -> class_1299.class_1300.method_5903(ZanaHorowaTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).ZanaHorowa.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).ZanaHorowa.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "zana_horowa").toString()));

    /**
     * Arachne config values of 1.0 for width and 1.2 for height give about 0.6f by 2.16f, because
     * each dimension is scaled independently.
     */
    public static final RegistrySupplier<class_1299<ArachneTaratectEntity>> ARACHNE = ENTITIES.register("arachne", () -> class_1299.class_1300.method_5903(ArachneTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).Arachne.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).Arachne.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "arachne").toString()));

    /**
     * A LesserTaratect config width of 0.8 gives 0.6f times 0.8, about 0.48f, narrower than the
     * base.
     */
    public static final RegistrySupplier<class_1299<LesserTaratectEntity>> LESSER_TARATECT = ENTITIES.register("lesser_taratect", () -> class_1299.class_1300.method_5903(LesserTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).LesserTaratect.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).LesserTaratect.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "lesser_taratect").toString()));

    /**
     * Reads the LesserPoisonTaratect section, which is separate from LesserTaratect, so the two
     * types are sized independently even though their names overlap.
     */
    public static final RegistrySupplier<class_1299<LesserPoisonTaratectEntity>> LESSER_POISON_TARATECT = ENTITIES.register("lesser_poison_taratect", () -> class_1299.class_1300.method_5903(LesserPoisonTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).LesserPoisonTaratect.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).LesserPoisonTaratect.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "lesser_poison_taratect").toString()));

    /**
     * A PoisonTaratect config height of 1.25 gives 1.8f times 1.25, which is 2.25f.
     */
    public static final RegistrySupplier<class_1299<PoisonTaratectEntity>> POISON_TARATECT = ENTITIES.register("poison_taratect", () -> class_1299.class_1300.method_5903(PoisonTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).PoisonTaratect.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).PoisonTaratect.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "poison_taratect").toString()));

    /**
     * Last entry queued; a GreatPoisonTaratect config width of 2.5 gives 0.6f times 2.5, which is
     * 1.5f.
     */
    public static final RegistrySupplier<class_1299<GreatPoisonTaratectEntity>> GREAT_POISON_TARATECT = ENTITIES.register("great_poison_taratect", () -> class_1299.class_1300.method_5903(GreatPoisonTaratectEntity::new, class_1311.field_6302)
            .method_17687(0.6f * ConfigRegistry.getConfig(TaratectConfig.class).GreatPoisonTaratect.getWidth(), 1.8f * ConfigRegistry.getConfig(TaratectConfig.class).GreatPoisonTaratect.getHeight())
            .method_27299(8)
            .method_5905(class_2960.method_60655("tensura_kumodesu", "great_poison_taratect").toString()));
    /**
     * Calling this first initializes the class if needed, which queues all seventeen suppliers.
     * The suppliers, and so every config read above, run only when ENTITIES is submitted here.
     */
    public static void register() {
        ENTITIES.register();
    }
}
