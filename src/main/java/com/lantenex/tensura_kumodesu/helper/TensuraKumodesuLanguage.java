/*
 * Feeds translation keys and their English text to a caller-supplied consumer, one pair at a time,
 * and keeps no state between calls. The taratect table drives a loop that emits two keys per row.
 * The ogre races, the egg, the effects, skills, attributes, UI phrases and death messages follow
 * as single calls. In all, 68 pairs go out: 34 from the loop and 34 written out.
 */
package com.lantenex.tensura_kumodesu.helper;

import java.util.function.BiConsumer;

/**
 * The English text of every translation key the mod uses. Entity types, the egg block and item and
 * the effects follow the game's "kind.tensura_kumodesu.id" keys; races and skills the same with
 * "race" and "skill".
 */
public final class TensuraKumodesuLanguage {
    /**
     * Each row is {id, English name}. The id has to equal the registry path the races and entities
     * use, such as "poison_taratect" in PoisonTaratectRace, or the key will not match.
     */
    private static final String[][] TARATECTS = {
            {"small_lesser_taratect", "Small Lesser Taratect"}, {"small_taratect", "Small Taratect"},
            {"taratect", "Taratect"}, {"great_taratect", "Great Taratect"}, {"greater_taratect", "Greater Taratect"},
            {"arch_taratect", "Arch Taratect"}, {"queen_taratect", "Queen Taratect"},
            {"small_poison_taratect", "Small Poison Taratect"}, {"lesser_taratect", "Lesser Taratect"},
            {"lesser_poison_taratect", "Lesser Poison Taratect"}, {"poison_taratect", "Poison Taratect"},
            {"great_poison_taratect", "Great Poison Taratect"}, {"zoa_ele", "Zoa Ele"}, {"ede_saine", "Ede Saine"},
            {"zana_horowa", "Zana Horowa"}, {"arachne", "Arachne"}, {"orthocadinaht", "Orthocadinaht"}};

    /**
     * The private constructor keeps this static-only holder from being instantiated.
     */
    private TensuraKumodesuLanguage() {
    }

    /**
     * add receives the key first and the text second. Nothing here checks for repeats, so what
     * happens to a duplicate key depends on the consumer.
     */
    public static void init(BiConsumer<String, String> add) {
        // Every taratect is both an entity type and a race, under the same id and name.
        for (String[] taratect : TARATECTS) {
            add.accept("entity.tensura_kumodesu." + taratect[0], taratect[1]);
            add.accept("race.tensura_kumodesu." + taratect[0], taratect[1]);
        }
        add.accept("race.tensura_kumodesu.ogre_shaman", "Ogre Shaman");
        add.accept("race.tensura_kumodesu.high_ogre", "High Ogre");
        add.accept("race.tensura_kumodesu.ogre_general", "Ogre General");
        add.accept("race.tensura_kumodesu.ogre_king", "Ogre King");
        add.accept("race.tensura_kumodesu.wrath_oni", "Wrath Oni");

        // The egg exists as both a block and an item under the same id, so it needs both keys,
        // each with the same name.
        add.accept("block.tensura_kumodesu.taratect_egg", "Taratect Egg");
        add.accept("item.tensura_kumodesu.taratect_egg", "Taratect Egg");

        // Effect ids keep their underscores (deadly_poison), while the skill ids below run the
        // words together (deadlypoison). Each key must match its own registry id exactly.
        add.accept("effect.tensura_kumodesu.deadly_poison", "Deadly Poison");
        add.accept("effect.tensura_kumodesu.deadly_spider_poison", "Deadly Spider Poison");
        add.accept("effect.tensura_kumodesu.fatal_spider_poison", "Fatal Spider Poison");
        add.accept("effect.tensura_kumodesu.resolve", "Resolve");
        add.accept("effect.tensura_kumodesu.determination", "Determination");
        add.accept("effect.tensura_kumodesu.perseverance", "Perseverance");

        // There are fourteen skill keys, and three of them share their English names with the
        // effects above.
        add.accept("skill.tensura_kumodesu.deadlypoison", "Deadly Poison");
        add.accept("skill.tensura_kumodesu.deadlyspiderpoison", "Deadly Spider Poison");
        add.accept("skill.tensura_kumodesu.divinemagicrelease", "Divine Magic Release");
        add.accept("skill.tensura_kumodesu.egglaying", "Egg Laying");
        add.accept("skill.tensura_kumodesu.fatalspiderpoison", "Fatal Spider Poison");
        add.accept("skill.tensura_kumodesu.spidermovement", "Spider Movement");
        add.accept("skill.tensura_kumodesu.humanification", "Humanification");
        add.accept("skill.tensura_kumodesu.taboo", "Taboo");
        add.accept("skill.tensura_kumodesu.weaponcreation", "Weapon Creation");
        add.accept("skill.tensura_kumodesu.wondrousweaponcreation", "Wondrous Weapon Creation");
        add.accept("skill.tensura_kumodesu.heightofoccultism", "Height of Occultism");
        add.accept("skill.tensura_kumodesu.resolve", "Resolve");
        add.accept("skill.tensura_kumodesu.determination", "Determination");
        add.accept("skill.tensura_kumodesu.perseverance", "Perseverance");

        // These two keys put the mod id first and the kind second, the reverse of the keys above.
        add.accept("tensura_kumodesu.attribute.eye_height", "Eye Height");
        add.accept("tensura_kumodesu.attribute.shadow_size", "Shadow Size");
        // These are lowercase phrases rather than full names or sentences.
        add.accept("tensura_kumodesu.ui.lord_requirement", "a spirit of lord level");
        add.accept("tensura_kumodesu.ui.any_sin_requirement", "any of the seven sin skills");

        // The damage types' message ids have no separator between the namespace and the name.
        add.accept("death.attack.tensura_kumodesudeadly_poison", "%1$s died of deadly poison");
        // %1$s is the first positional format argument, and each death line uses only that one.
        add.accept("death.attack.tensura_kumodesudeadly_spider_poison", "%1$s died of deadly spider poison");
        add.accept("death.attack.tensura_kumodesufatal_spider_poison", "%1$s died of fatal spider poison");
    }
}
