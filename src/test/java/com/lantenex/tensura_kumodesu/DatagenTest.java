/*
 * Runs the data generator after a boot and checks its output against the live registries: English
 * names for every id and text key the mod uses, and the damage type and entity existence files
 * with selected figures. In a world, it also checks that damage sources built from a mod damage
 * type carry the expected message id, attacker and damage.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lantenex.tensura_kumodesu.damage.KumodesuDamageHelper;
import com.lantenex.tensura_kumodesu.damage.KumodesuDamageTypes;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1657;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DatagenTest {
    private static final String MOD = "tensura_kumodesu";

    private static JsonObject read(Path file) throws IOException {
        return new Gson().fromJson(Files.readString(file), JsonObject.class);
    }

    /**
     * Reads the "skills" array of an existence entry as strings, keeping file order.
     */
    private static List<String> skills(JsonObject entry) {
        return StreamSupport.stream(entry.getAsJsonArray("skills").spliterator(), false).map(JsonElement::getAsString).toList();
    }

    /**
     * Resolves out/data/tensura_kumodesu/<kind>, where the generator writes the mod's data files.
     */
    private static Path data(Path out, String kind) {
        return out.resolve("data/" + MOD + "/" + kind);
    }

    private static long count(Path dir) throws IOException {
        // try-with-resources closes the directory stream; the count covers every entry in the
        // directory, not only JSON files.
        try (Stream<Path> files = Files.list(dir)) {
            return files.count();
        }
    }

    @Test
    void everyKeyTheModUsesGetsAnEnglishName(@TempDir Path out) throws IOException {
        Game.boot();
        Knot.runDatagen(out);
        JsonObject lang = read(out.resolve("assets/" + MOD + "/lang/en_us.json"));
        Map<String, class_5321<? extends class_2378<?>>> kinds = Map.of("entity", class_7924.field_41266,
                "effect", class_7924.field_41208, "block", class_7924.field_41254, "item", class_7924.field_41197,
                "race", RaceAPI.getRaceRegistryKey(), "skill", SkillAPI.getSkillRegistryKey());
        // Each key is the kind, the mod id and the id's method_12832(), joined with dots; ids of
        // other namespaces pass untouched, and a present but blank name fails.
        kinds.forEach((kind, key) -> {
            for (class_2960 id : class_5455.GLOBAL.method_30530(key).getIds()) {
                String name = kind + "." + MOD + "." + id.method_12832();
                assertTrue(!id.method_12836().equals(MOD) || lang.has(name) && !lang.get(name).getAsString().isBlank(), name);
            }
        });

        // Keys the registry loop cannot build: attribute translation keys, text keys inside
        // evolution requirement messages, and death messages; as a set, it counts a key used twice
        // only once.
        Set<String> literal = new HashSet<>();
        class_2378<class_1320> attributes = class_5455.GLOBAL.method_30530(class_7924.field_41251);
        attributes.getIds().stream().filter(id -> id.method_12836().equals(MOD))
                .forEach(id -> literal.add(attributes.get(id).getTranslationKey()));
        // A throwaway player in a new server world, passed as the entity that every requirement
        // call needs.
        class_1657 player = new class_1657(new class_3218(0));
        for (ManasRace race : RaceAPI.getRaceRegistry()) {
            if (race instanceof DefaultRace defaultRace && race.getRegistryName().method_12836().equals(MOD)) {
                for (EvolutionRequirement requirement : defaultRace.getEvolutionRequirements(race.createDefaultInstance(), player).keySet()) {
                    // Each requirement component is cast to class_5250 to read its arguments, so a
                    // component of another type fails the test with a ClassCastException; only
                    // arguments that are themselves class_5250 with a key starting with the mod id
                    // are kept.
                    for (Object arg : ((class_5250) requirement.getRequirementComponent(race.createDefaultInstance(), player)).getArgs()) {
                        if (arg instanceof class_5250 text && text.getKey().startsWith(MOD)) {
                            literal.add(text.getKey());
                        }
                    }
                }
            }
        }
        for (class_5321<class_8110> type : List.of(KumodesuDamageTypes.DEADLY_POISON, KumodesuDamageTypes.DEADLY_SPIDER_POISON,
                KumodesuDamageTypes.FATAL_SPIDER_POISON)) {
            literal.add("death.attack." + KumodesuDamageTypes.getMsgId(type));
        }
        // With the two attributes BootTest counts and three death messages, requirement texts must
        // add two more distinct keys to reach 7, provided none of these keys coincide.
        assertEquals(7, literal.size(), literal.toString());
        // Only presence is checked here, unlike the registry loop, which also rejects blank names.
        literal.forEach(key -> assertTrue(lang.has(key), key));
    }

    @Test
    void bootstrapsAreWrittenAsDataFiles(@TempDir Path out) throws IOException {
        Game.boot();
        Knot.runDatagen(out);
        // One file per damage type, matching the three keys used for death messages.
        assertEquals(3, count(data(out, "damage_type")));
        JsonObject poison = read(data(out, "damage_type/fatal_spider_poison.json"));
        assertEquals(KumodesuDamageTypes.getMsgId(KumodesuDamageTypes.FATAL_SPIDER_POISON), poison.get("msgId").getAsString());
        assertEquals(0.1f, poison.get("exhaustion").getAsFloat());

        Set<class_2960> types = new HashSet<>(class_5455.GLOBAL.method_30530(class_7924.field_41266).getIds());
        types.removeIf(id -> !id.method_12836().equals(MOD));
        assertEquals(17, types.size());
        // Exactly one existence file per entity type in the namespace, each named by the id's
        // method_12832() and naming the full id in its "entity" field.
        assertEquals(types.size(), count(data(out, "entity_existence")));
        for (class_2960 id : types) {
            assertEquals(id.toString(), read(data(out, "entity_existence/" + id.method_12832() + ".json")).get("entity").getAsString());
        }
        JsonObject small = read(data(out, "entity_existence/small_lesser_taratect.json"));
        assertEquals(List.of(12.0, 100.0, 250.0, 500.0, 1000.0), Stream.of("ep", "minMagicule", "maxMagicule", "minAura", "maxAura")
                .map(field -> small.get(field).getAsDouble()).toList());
        // Skill order matters here: poison first, then sticky steel thread.
        assertEquals(List.of(CommonSkills.POISON.getId().toString(), ExtraSkills.STICKY_STEEL_THREAD.getId().toString()),
                skills(small));
        JsonObject orthocadinaht = read(data(out, "entity_existence/orthocadinaht.json"));
        assertEquals(6200.0, orthocadinaht.get("ep").getAsDouble());
        assertEquals(2800000.0, orthocadinaht.get("maxMagicule").getAsDouble());
        assertEquals(1000000.0, orthocadinaht.get("minAura").getAsDouble());
        List<String> skills = skills(orthocadinaht);
        // For orthocadinaht, only the count and the first skill are fixed; magic resistance may
        // sit at any later position.
        assertEquals(6, skills.size());
        assertEquals(KumoIntrinsicSkills.DIVINEMAGICRELEASE.getId().toString(), skills.get(0));
        assertTrue(skills.contains(ResistanceSkills.MAGIC_RESISTANCE.getId().toString()));
    }

    @Test
    void aWorldReadsTheShippedDamageTypes() {
        Game.boot();
        class_3218 world = new class_3218(0);
        // Two entities of class_1299.IRON_GOLEM serve as attacker and target; both are added to
        // the world with method_8649 before damage is dealt.
        class_1309 attacker = class_1299.IRON_GOLEM.method_5883(world);
        class_1309 target = class_1299.IRON_GOLEM.method_5883(world);
        world.method_8649(attacker);
        world.method_8649(target);
        String msgId = KumodesuDamageTypes.getMsgId(KumodesuDamageTypes.FATAL_SPIDER_POISON);
        class_1282 plain = KumodesuDamageHelper.create(world, KumodesuDamageTypes.FATAL_SPIDER_POISON);
        class_1282 dealt = KumodesuDamageHelper.create(attacker, KumodesuDamageTypes.FATAL_SPIDER_POISON);
        // Both sources, one built from the world and one from the attacker, must report the damage
        // type's msgId, and the attacker-built one must return the attacker from method_5529.
        assertEquals(msgId, plain.method_5525());
        assertEquals(msgId, dealt.method_5525());
        assertEquals(attacker, dealt.method_5529());
        float before = target.method_6032();
        target.method_5643(dealt, 5);
        // Dealing 5 must lower the target's method_6032 by exactly 5, compared as floats with no
        // tolerance.
        assertEquals(before - 5, target.method_6032());
    }
}
