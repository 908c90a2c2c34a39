/*
 * Supplies built-in EntityExistenceData entries for 17 spider entities through a bootstrap
 * context. bootstrap forwards the context to applyTaratect, which works one entity at a time. For
 * each, it fills a fresh list with skill ids from Tensura's skill registries and the mod's
 * KumoIntrinsicSkills and KumoExtraSkills, wraps it with five integers through
 * EntityExistenceData.getDefault, and passes the result to register. register turns data.entity()
 * into a class_5321 under TensuraCustomData.ENTITY_EXISTENCE and hands key and data to
 * context.method_46838. Nothing is stored on the class, and every entry ends up in the context.
 */
package com.lantenex.tensura_kumodesu.data.existence;

import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;
import com.lantenex.tensura_kumodesu.registry.skill.KumoExtraSkills;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import io.github.manasmods.tensura.data.existence.EntityExistenceData;
import io.github.manasmods.tensura.registry.data.TensuraCustomData;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7891;

public class KumodesuEntityExistenceData {
    /**
     * All 17 entries come from this single applyTaratect call.
     */
    public static void bootstrap(class_7891<EntityExistenceData> context) {
        applyTaratect(context);
    }

    /**
     * The key is built from data.entity() alone, so entries stay one per entity only while each
     * entity id reaches getDefault once; applyTaratect passes each of its 17 ids exactly once.
     */
    public static void register(class_7891<EntityExistenceData> context, EntityExistenceData data) {
        class_5321<EntityExistenceData> key = class_5321.method_29179(TensuraCustomData.ENTITY_EXISTENCE, data.entity());
        context.method_46838(key, data);
    }

    /**
     * Every block repeats three steps: a new list, skill ids added in order, then register with
     * getDefault(entity id, one integer, two pairs of integers, list). Each pair holds equal
     * values in every entry except Small Lesser Taratect, whose 100, 250, 500 and 1000 all differ.
     */
    private static void applyTaratect(class_7891<EntityExistenceData> context) {

        // Each entity gets its own ArrayList, so adding to one entry's list never touches
        // another's; this one adds POISON before STICKY_STEEL_THREAD, the reverse of every other
        // list holding both.
        List<class_2960> smalllessertaratectSkills = new ArrayList<>();
        smalllessertaratectSkills.add(CommonSkills.POISON.getId());
        smalllessertaratectSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        //Small Lesser Taratect
        register(context, EntityExistenceData.getDefault(KumodesuEntities.SMALL_LESSER_TARATECT.getId(), 12, 100, 250, 500, 1000, smalllessertaratectSkills));

        // Orthocadinaht mixes the mod's KumoIntrinsicSkills.DIVINEMAGICRELEASE, given to no other
        // entry, with Tensura skills; getId() yields the class_2960 the list stores.
        List<class_2960> orthocadinahtSkills = new ArrayList<>();
        orthocadinahtSkills.add(KumoIntrinsicSkills.DIVINEMAGICRELEASE.getId());
        orthocadinahtSkills.add(ResistanceSkills.MAGIC_RESISTANCE.getId());
        orthocadinahtSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        orthocadinahtSkills.add(ExtraSkills.STRENGTHEN_BODY.getId());
        orthocadinahtSkills.add(ExtraSkills.STEEL_STRENGTH.getId());
        orthocadinahtSkills.add(ExtraSkills.SAGE.getId());
        //Orthocadinaht
        register(context, EntityExistenceData.getDefault(KumodesuEntities.ORTHOCADINAHT.getId(), 6200, 2800000, 2800000, 1000000, 1000000, orthocadinahtSkills));

        // Arachne's list is the longest at 15 distinct ids; CHANT_ANNULMENT and
        // ANALYTICAL_APPRAISAL appear nowhere else, and only it and Zana Horowa get
        // UniqueSkills.PRIDE.
        List<class_2960> arachneSkills = new ArrayList<>();
        arachneSkills.add(ExtraSkills.CHANT_ANNULMENT.getId());
        arachneSkills.add(ExtraSkills.ANALYTICAL_APPRAISAL.getId());
        arachneSkills.add(ExtraSkills.SAGE.getId());
        arachneSkills.add(UniqueSkills.PRIDE.getId());
        arachneSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        arachneSkills.add(ExtraSkills.INFINITE_REGENERATION.getId());
        arachneSkills.add(IntrinsicSkills.DIVINE_KI_RELEASE.getId());
        arachneSkills.add(ResistanceSkills.MAGIC_RESISTANCE.getId());
        arachneSkills.add(ResistanceSkills.POISON_NULLIFICATION.getId());
        arachneSkills.add(ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.getId());
        arachneSkills.add(ResistanceSkills.SPIRITUAL_ATTACK_RESISTANCE.getId());
        arachneSkills.add(ExtraSkills.STRENGTHEN_BODY.getId());
        arachneSkills.add(KumoIntrinsicSkills.DEADLYSPIDERPOISON.getId());
        arachneSkills.add(ExtraSkills.STEEL_STRENGTH.getId());
        arachneSkills.add(CommonSkills.CORROSION.getId());

        // 10360 is the largest first integer passed to getDefault in this method.
        register(context, EntityExistenceData.getDefault(KumodesuEntities.ARACHNE.getId(), 10360, 3000000, 3000000, 500000, 500000, arachneSkills));

        // Every one of Zana Horowa's nine skills also appears in Arachne's list, in a different
        // order.
        List<class_2960> zanahorowaSkills = new ArrayList<>();
        zanahorowaSkills.add(ResistanceSkills.SPIRITUAL_ATTACK_RESISTANCE.getId());
        zanahorowaSkills.add(ResistanceSkills.POISON_NULLIFICATION.getId());
        zanahorowaSkills.add(UniqueSkills.PRIDE.getId());
        zanahorowaSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        zanahorowaSkills.add(ExtraSkills.INFINITE_REGENERATION.getId());
        zanahorowaSkills.add(ExtraSkills.STRENGTHEN_BODY.getId());
        zanahorowaSkills.add(KumoIntrinsicSkills.DEADLYSPIDERPOISON.getId());
        zanahorowaSkills.add(ExtraSkills.STEEL_STRENGTH.getId());
        zanahorowaSkills.add(CommonSkills.CORROSION.getId());

        register(context, EntityExistenceData.getDefault(KumodesuEntities.ZANA_HOROWA.getId(), 5360, 700000, 700000, 300000, 300000, zanahorowaSkills));

        // Ede Saine and Great Poison Taratect are the only entries with ULTRASPEED_REGENERATION,
        // while Arachne, Zana Horowa and Queen Taratect get INFINITE_REGENERATION instead.
        List<class_2960> edesaineSkills = new ArrayList<>();
        edesaineSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        edesaineSkills.add(ExtraSkills.ULTRASPEED_REGENERATION.getId());
        edesaineSkills.add(ExtraSkills.STRENGTHEN_BODY.getId());
        edesaineSkills.add(KumoIntrinsicSkills.DEADLYSPIDERPOISON.getId());
        edesaineSkills.add(ExtraSkills.STEEL_STRENGTH.getId());
        edesaineSkills.add(CommonSkills.CORROSION.getId());

        register(context, EntityExistenceData.getDefault(KumodesuEntities.EDE_SAINE.getId(), 840, 350000, 350000, 250000, 250000, edesaineSkills));

        // Zoa Ele is the only entry given CommonSkills.SELF_REGENERATION.
        List<class_2960> zoaeleSkills = new ArrayList<>();
        zoaeleSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        zoaeleSkills.add(KumoIntrinsicSkills.DEADLYSPIDERPOISON.getId());
        zoaeleSkills.add(ExtraSkills.STEEL_STRENGTH.getId());
        zoaeleSkills.add(CommonSkills.CORROSION.getId());
        zoaeleSkills.add(CommonSkills.SELF_REGENERATION.getId());

        register(context, EntityExistenceData.getDefault(KumodesuEntities.ZOA_ELE.getId(), 660, 250000, 250000, 150000, 150000, zoaeleSkills));

        // DEADLYPOISON here comes from KumoExtraSkills, as for Lesser Poison Taratect and Queen
        // Taratect, while DEADLYSPIDERPOISON and FATALSPIDERPOISON come from KumoIntrinsicSkills;
        // pick the matching class when editing.
        List<class_2960> smallpoisontaratectSkills = new ArrayList<>();
        smallpoisontaratectSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        smallpoisontaratectSkills.add(KumoExtraSkills.DEADLYPOISON.getId());

        // Its pairs, 67000 then 33000, are Taratect's pairs in the opposite order.
        register(context, EntityExistenceData.getDefault(KumodesuEntities.SMALL_POISON_TARATECT.getId(), 215, 67000, 67000, 33000, 33000, smallpoisontaratectSkills));

        // Queen Taratect alone gets PIERCE_RESISTANCE, MANA_MANIPULATION,
        // PHYSICAL_ATTACK_NULLIFICATION and THERMAL_FLUCTUATION_NULLIFICATION, and its 14 ids make
        // the second-longest list.
        List<class_2960> queentaratectSkills = new ArrayList<>();
        queentaratectSkills.add(ResistanceSkills.MAGIC_RESISTANCE.getId());
        queentaratectSkills.add(ResistanceSkills.PIERCE_RESISTANCE.getId());
        queentaratectSkills.add(ResistanceSkills.POISON_NULLIFICATION.getId());
        queentaratectSkills.add(ResistanceSkills.PHYSICAL_ATTACK_NULLIFICATION.getId());
        queentaratectSkills.add(ResistanceSkills.ABNORMAL_CONDITION_NULLIFICATION.getId());
        queentaratectSkills.add(ResistanceSkills.THERMAL_FLUCTUATION_NULLIFICATION.getId());
        queentaratectSkills.add(ResistanceSkills.SPIRITUAL_ATTACK_RESISTANCE.getId());
        queentaratectSkills.add(ExtraSkills.INFINITE_REGENERATION.getId());
        queentaratectSkills.add(ExtraSkills.STEEL_STRENGTH.getId());
        queentaratectSkills.add(ExtraSkills.STRENGTHEN_BODY.getId());
        queentaratectSkills.add(ExtraSkills.MANA_MANIPULATION.getId());
        queentaratectSkills.add(KumoExtraSkills.DEADLYPOISON.getId());
        queentaratectSkills.add(IntrinsicSkills.DIVINE_KI_RELEASE.getId());
        queentaratectSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());

        // Its second pair, 2500000, is larger than its first, 1000000, the reverse of
        // Orthocadinaht and Arachne.
        register(context, EntityExistenceData.getDefault(KumodesuEntities.QUEEN_TARATECT.getId(), 9100, 1000000, 1000000, 2500000, 2500000, queentaratectSkills));

        // Besides Queen Taratect, only Arch Taratect gets ABNORMAL_CONDITION_NULLIFICATION, here
        // alongside the plain CommonSkills.POISON.
        List<class_2960> archtaratectSkills = new ArrayList<>();
        archtaratectSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        archtaratectSkills.add(ExtraSkills.STEEL_STRENGTH.getId());
        archtaratectSkills.add(ExtraSkills.STRENGTHEN_BODY.getId());
        archtaratectSkills.add(ResistanceSkills.ABNORMAL_CONDITION_NULLIFICATION.getId());
        archtaratectSkills.add(CommonSkills.POISON.getId());

        register(context, EntityExistenceData.getDefault(KumodesuEntities.ARCH_TARATECT.getId(), 4700, 1000000, 1000000, 1500000, 1500000, archtaratectSkills));

        List<class_2960> greatertaratectSkills = new ArrayList<>();
        greatertaratectSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        greatertaratectSkills.add(ExtraSkills.STEEL_STRENGTH.getId());
        greatertaratectSkills.add(CommonSkills.POISON.getId());

        register(context, EntityExistenceData.getDefault(KumodesuEntities.GREATER_TARATECT.getId(), 900, 350000, 350000, 450000, 450000, greatertaratectSkills));

        // This list matches Greater Taratect's except that CommonSkills.STRENGTH, found nowhere
        // else, takes the place of ExtraSkills.STEEL_STRENGTH.
        List<class_2960> greattaratectSkills = new ArrayList<>();
        greattaratectSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        greattaratectSkills.add(CommonSkills.STRENGTH.getId());
        greattaratectSkills.add(CommonSkills.POISON.getId());

        register(context, EntityExistenceData.getDefault(KumodesuEntities.GREAT_TARATECT.getId(), 700, 150000, 150000, 250000, 250000, greattaratectSkills));

        // Taratect, Small Taratect and Lesser Taratect share this exact two-id list in the same
        // order.
        List<class_2960> taratectSkills = new ArrayList<>();
        taratectSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        taratectSkills.add(CommonSkills.POISON.getId());

        register(context, EntityExistenceData.getDefault(KumodesuEntities.TARATECT.getId(), 200, 33000, 33000, 67000, 67000, taratectSkills));

        List<class_2960> smalltaratectSkills = new ArrayList<>();
        smalltaratectSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        smalltaratectSkills.add(CommonSkills.POISON.getId());

        // Small Taratect and Lesser Taratect share every pair value, 6600 and 13400; only the
        // first integer differs, 18 against 20.
        register(context, EntityExistenceData.getDefault(KumodesuEntities.SMALL_TARATECT.getId(), 18, 6600, 6600, 13400, 13400, smalltaratectSkills));

        // Great Poison Taratect is the only entry given KumoIntrinsicSkills.FATALSPIDERPOISON.
        List<class_2960> greatpoisontaratectSkills = new ArrayList<>();
        greatpoisontaratectSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        greatpoisontaratectSkills.add(KumoIntrinsicSkills.FATALSPIDERPOISON.getId());
        greatpoisontaratectSkills.add(ExtraSkills.ULTRASPEED_REGENERATION.getId());
        greatpoisontaratectSkills.add(ResistanceSkills.POISON_NULLIFICATION.getId());
        greatpoisontaratectSkills.add(IntrinsicSkills.DIVINE_KI_RELEASE.getId());

        register(context, EntityExistenceData.getDefault(KumodesuEntities.GREAT_POISON_TARATECT.getId(), 6000, 1000000, 1000000, 2800000, 2800000, greatpoisontaratectSkills));

        // Poison Taratect's list has just two ids and is the only one of the 17 without
        // STICKY_STEEL_THREAD; POISON_RESISTANCE appears in no other list.
        List<class_2960> poisontaratectSkills = new ArrayList<>();
        poisontaratectSkills.add(KumoIntrinsicSkills.DEADLYSPIDERPOISON.getId());
        poisontaratectSkills.add(ResistanceSkills.POISON_RESISTANCE.getId());

        register(context, EntityExistenceData.getDefault(KumodesuEntities.POISON_TARATECT.getId(), 2800, 150000, 150000, 600000, 600000, poisontaratectSkills));

        // Same two ids, in the same order, as Small Poison Taratect's list.
        List<class_2960> lesserpoisontaratectSkills = new ArrayList<>();
        lesserpoisontaratectSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        lesserpoisontaratectSkills.add(KumoExtraSkills.DEADLYPOISON.getId());

        register(context, EntityExistenceData.getDefault(KumodesuEntities.LESSER_POISON_TARATECT.getId(), 150, 50000, 50000, 100000, 100000, lesserpoisontaratectSkills));

        List<class_2960> lessertaratectSkills = new ArrayList<>();
        lessertaratectSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        lessertaratectSkills.add(CommonSkills.POISON.getId());

        // This is the last of the 17 register calls that bootstrap triggers.
        register(context, EntityExistenceData.getDefault(KumodesuEntities.LESSER_TARATECT.getId(), 20, 6600, 6600, 13400, 13400, lessertaratectSkills));

    }
}
