/*
 * Gives players each taratect race and checks what the race applies: size and reach modifiers
 * taken from TaratectConfig, the exact set of learnt skills, the EP needed for each evolution
 * step, and special fall and damage handling for the smallest race. Kind and Step records pair a
 * race supplier with its config entry and, for Kind, the expected skills. Steps are checked by
 * setting EP just below and then exactly at a requirement before calling evolveTo. Modifiers are
 * read back by the race's modifier id.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoExtraSkills;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_8109;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

class TaratectRaceTest {
    /**
     * One row of the race table: the race, its config entry, and the exact skills a player of that
     * race must end up with.
     */
    private record Kind(Supplier<ManasRace> race, TaratectConfig.Species config, List<Supplier<? extends ManasSkill>> skills) {
    }

    /**
     * One evolution edge. The config is the target race's entry, because its epRequirement is the
     * threshold for the move.
     */
    private record Step(Supplier<ManasRace> from, Supplier<ManasRace> to, TaratectConfig.Species config) {
    }

    /**
     * Builds a player that is not added to any world and sets its race directly. The tests rely on
     * setRace alone to apply modifiers and skills.
     */
    static class_1657 player(ManasRace race) {
        class_1657 player = new class_1657(new class_3218(0));
        RaceAPI.getRaceFrom(player).setRace(race);
        return player;
    }

    private static double modifier(class_1309 entity, class_6880<class_1320> attribute) {
        // Reads the modifier stored under ManasRace.DEFAULT_RACE_ID. If the race had not added
        // that modifier, this lookup would fail instead of returning a value.
        return entity.method_5996(attribute).method_6199(ManasRace.DEFAULT_RACE_ID).value();
    }

    @Test
    void eachRaceSetsItsConfiguredSizesAndLearnsItsSkills() {
        Game.boot();
        TaratectConfig c = ConfigRegistry.getConfig(TaratectConfig.class);
        // The shared spider skill set, used by seven of the seventeen races below.
        List<Supplier<? extends ManasSkill>> spider = List.of(ExtraSkills.STICKY_STEEL_THREAD, CommonSkills.POISON, KumoIntrinsicSkills.SPIDERMOVEMENT);
        List<Kind> kinds = List.of(
                new Kind(KumodesuRaces.SMALL_LESSER_TARATECT, c.SmallLesserTaratect, spider),
                new Kind(KumodesuRaces.SMALL_TARATECT, c.SmallTaratect, spider),
                new Kind(KumodesuRaces.TARATECT, c.Taratect, spider),
                new Kind(KumodesuRaces.GREAT_TARATECT, c.GreatTaratect, spider),
                new Kind(KumodesuRaces.GREATER_TARATECT, c.GreaterTaratect, spider),
                new Kind(KumodesuRaces.ARCH_TARATECT, c.ArchTaratect, spider),
                new Kind(KumodesuRaces.QUEEN_TARATECT, c.QueenTaratect, List.of(IntrinsicSkills.DIVINE_KI_RELEASE, ExtraSkills.MANA_MANIPULATION,
                        ExtraSkills.ULTRASPEED_REGENERATION, KumoIntrinsicSkills.EGGLAYING, KumoExtraSkills.DEADLYPOISON)),
                new Kind(KumodesuRaces.LESSER_TARATECT, c.LesserTaratect, spider),
                new Kind(KumodesuRaces.SMALL_POISON_TARATECT, c.SmallPoisonTaratect, List.of(KumoExtraSkills.DEADLYPOISON)),
                new Kind(KumodesuRaces.LESSER_POISON_TARATECT, c.LesserPoisonTaratect, List.of(KumoExtraSkills.DEADLYPOISON)),
                new Kind(KumodesuRaces.POISON_TARATECT, c.PoisonTaratect, List.of(KumoIntrinsicSkills.DEADLYSPIDERPOISON)),
                new Kind(KumodesuRaces.GREAT_POISON_TARATECT, c.GreatPoisonTaratect, List.of(IntrinsicSkills.DIVINE_KI_RELEASE,
                        ExtraSkills.ULTRASPEED_REGENERATION, KumoIntrinsicSkills.FATALSPIDERPOISON)),
                new Kind(KumodesuRaces.ZOA_ELE, c.ZoaEle, List.of(CommonSkills.SELF_REGENERATION, KumoIntrinsicSkills.DEADLYSPIDERPOISON)),
                new Kind(KumodesuRaces.EDE_SAINE, c.EdeSaine, List.of(ExtraSkills.ULTRASPEED_REGENERATION, KumoIntrinsicSkills.DEADLYSPIDERPOISON)),
                new Kind(KumodesuRaces.ZANA_HOROWA, c.ZanaHorowa, List.of(ExtraSkills.INFINITE_REGENERATION)),
                new Kind(KumodesuRaces.ARACHNE, c.Arachne, List.of(ExtraSkills.INFINITE_REGENERATION, KumoIntrinsicSkills.DEADLYSPIDERPOISON)),
                new Kind(KumodesuRaces.ORTHOCADINAHT, c.Orthocadinaht, List.of(KumoIntrinsicSkills.DIVINEMAGICRELEASE, ExtraSkills.MANA_MANIPULATION,
                        ExtraSkills.THOUGHT_ACCELERATION, ExtraSkills.SAGE, ExtraSkills.CHANT_ANNULMENT)));
        for (Kind kind : kinds) {
            class_1657 player = player(kind.race().get());
            String name = String.valueOf(kind.race().get().getRegistryName());
            TaratectConfig.Species config = kind.config();
            // Each config value is a multiplier, and the race stores it as an offset from 1. A
            // width of 1.5 gives a modifier of 0.5, and a width of 1 gives 0.
            assertEquals(config.getWidth() - 1, modifier(player, TensuraAttributes.WIDTH_MULTIPLIER), 1e-6, name);
            assertEquals(config.getHeight() - 1, modifier(player, TensuraAttributes.HEIGHT_MULTIPLIER), 1e-6, name);
            assertEquals(config.getEyeHeight() - 1, modifier(player, KumodesuAttributes.EYE_HEIGHT), 1e-6, name);
            assertEquals(config.getShadowSize() - 1, modifier(player, KumodesuAttributes.SHADOW_SIZE), 1e-6, name);
            // Only configs that implement TaratectConfig.Ranged also set the entity-reach,
            // block-reach and step-height modifiers.
            if (config instanceof TaratectConfig.Ranged ranged) {
                assertEquals(ranged.getEntityRange() - 1, modifier(player, class_5134.field_47759), 1e-6, name);
                assertEquals(ranged.getBlockRange() - 1, modifier(player, class_5134.field_47758), 1e-6, name);
                assertEquals(ranged.getStepHeight() - 1, modifier(player, class_5134.field_47761), 1e-6, name);
            }
            // Learnt skills are compared as sets, so the check fails on any missing skill and on
            // any skill beyond the listed ones.
            Set<ManasSkill> learnt = SkillAPI.getSkillsFrom(player).getLearnedSkills().stream().map(ManasSkillInstance::getSkill).collect(Collectors.toSet());
            assertEquals(kind.skills().stream().map(Supplier::get).collect(Collectors.toSet()), learnt, name);
        }
    }

    @Test
    void evolutionToAListedRaceNeedsThatRacesEp() {
        Game.boot();
        TaratectConfig c = ConfigRegistry.getConfig(TaratectConfig.class);
        List<Step> steps = List.of(
                new Step(KumodesuRaces.SMALL_LESSER_TARATECT, KumodesuRaces.SMALL_TARATECT, c.SmallTaratect),
                new Step(KumodesuRaces.SMALL_TARATECT, KumodesuRaces.TARATECT, c.Taratect),
                new Step(KumodesuRaces.SMALL_TARATECT, KumodesuRaces.SMALL_POISON_TARATECT, c.SmallPoisonTaratect),
                new Step(KumodesuRaces.TARATECT, KumodesuRaces.GREAT_TARATECT, c.GreatTaratect),
                new Step(KumodesuRaces.GREAT_TARATECT, KumodesuRaces.GREATER_TARATECT, c.GreaterTaratect),
                new Step(KumodesuRaces.GREATER_TARATECT, KumodesuRaces.ARCH_TARATECT, c.ArchTaratect),
                new Step(KumodesuRaces.ARCH_TARATECT, KumodesuRaces.QUEEN_TARATECT, c.QueenTaratect),
                new Step(KumodesuRaces.SMALL_POISON_TARATECT, KumodesuRaces.ZOA_ELE, c.ZoaEle),
                new Step(KumodesuRaces.ZOA_ELE, KumodesuRaces.EDE_SAINE, c.EdeSaine),
                new Step(KumodesuRaces.ZANA_HOROWA, KumodesuRaces.ARACHNE, c.Arachne),
                new Step(KumodesuRaces.LESSER_POISON_TARATECT, KumodesuRaces.POISON_TARATECT, c.PoisonTaratect),
                new Step(KumodesuRaces.POISON_TARATECT, KumodesuRaces.GREAT_POISON_TARATECT, c.GreatPoisonTaratect));
        // Each step starts from a fresh player of the source race.
        for (Step step : steps) {
            class_1657 player = player(step.from().get());
            String name = String.valueOf(step.to().get().getRegistryName());
            // At 99% of the target's requirement evolveTo must refuse, and at exactly the
            // requirement it must succeed, so the threshold is inclusive. With a requirement of
            // 1000, 990 fails and 1000 passes.
            TensuraStorages.setEP(player, step.config().epRequirement * 0.99);
            assertFalse(RaceAPI.getRaceFrom(player).evolveTo(step.to().get()), name);
            TensuraStorages.setEP(player, step.config().epRequirement);
            assertTrue(RaceAPI.getRaceFrom(player).evolveTo(step.to().get()), name);
            // The success flag alone is not enough; the stored race must now be the target.
            assertSame(step.to().get(), RaceAPI.getRaceFrom(player).getRace().orElseThrow().getRace(), name);
        }
        // Having the GREAT_TARATECT requirement is not enough to skip from SMALL_TARATECT straight
        // to GREAT_TARATECT; the default next race is TARATECT.
        class_1657 small = player(KumodesuRaces.SMALL_TARATECT.get());
        TensuraStorages.setEP(small, c.GreatTaratect.epRequirement);
        assertFalse(RaceAPI.getRaceFrom(small).evolveTo(KumodesuRaces.GREAT_TARATECT.get()));
        ManasRaceInstance instance = RaceAPI.getRaceFrom(small).getRace().orElseThrow();
        assertSame(KumodesuRaces.TARATECT.get(), instance.getRace().getDefaultEvolution(instance, small));
    }

    /**
     * Refills method_6032 to method_6063 before each hit so every call measures one 3-point hit
     * from the same start. Since method_5643 runs on an entity already in a world, this depends on
     * the caller having added the player.
     */
    private static float taken(class_1657 player, class_1282 source) {
        player.method_6033(player.method_6063());
        player.method_5643(source, 3);
        return player.method_6063() - player.method_6032();
    }

    @Test
    void smallLesserTaratectKeepsNoFallDistanceAndBurnsDouble() {
        Game.boot();
        class_3218 world = new class_3218(0);
        class_1657 player = new class_1657(world);
        RaceAPI.getRaceFrom(player).setRace(KumodesuRaces.SMALL_LESSER_TARATECT.get());
        // Added to the world so that world.tick() moves the player.
        world.method_8649(player);
        player.method_5814(0, 100, 0);
        player.method_18800(0, -1, 0);
        // Falling one block per tick for five ticks, field_6017 must read 0 after every tick, not
        // only at the end.
        for (int tick = 0; tick < 5; tick++) {
            world.tick();
            assertEquals(0F, player.field_6017);
        }
        // 100 − 5 × 1 = 95, so the downward velocity of 1 stays unchanged across the five ticks.
        assertEquals(95, player.method_23318(), 1e-6);

        class_8109 sources = world.method_48963();
        // The first three sources, including a LAVA source built without entities, turn 3 into 6.
        // The generic source and a player attacker below leave it at 3.
        assertEquals(6F, taken(player, sources.method_48817()));
        assertEquals(6F, taken(player, sources.method_48813()));
        assertEquals(6F, taken(player, sources.create(class_8111.LAVA, null, null)));
        assertEquals(3F, taken(player, sources.method_48830()));
        assertEquals(3F, taken(player, sources.method_48812(new class_1657(world))));
    }
}
