/*
 * Checks that the Divine Magic Release intrinsic skill, when toggled on, adds one entry under ID
 * to each of four attributes with the amounts from its config, and that toggling it off removes
 * exactly those entries. It also checks that the skill awards mastery on a fixed tick cadence only
 * while it is on. Both tests call Game.boot, build a holder in a fresh class_3218 that has learned
 * but not toggled the skill, then drive it through SkillAPI toggleSkill and world ticks. The
 * helper modifiers snapshots per-attribute lists so that the state before and after a toggle can
 * be compared with equals.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.config.skill.KumodesuIntrinsicSkillConfig;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_6880;

import org.junit.jupiter.api.Test;

class DivineMagicReleaseTest {
    /**
     * The identifier under which the first test looks up, through method_6199, the entry the skill
     * adds to each attribute.
     */
    private static final class_2960 ID = class_2960.method_60655("tensura_kumodesu", "divine_magic_release");

    /**
     * Returns a player already spawned into world that knows the skill with it still off, so each
     * test decides when toggleSkill turns it on.
     */
    private static class_1657 holder(class_3218 world) {
        class_1657 player = new class_1657(world);
        world.method_8649(player);
        SkillAPI.getSkillsFrom(player).learnSkill(KumoIntrinsicSkills.DIVINEMAGICRELEASE.get());
        return player;
    }

    private static Map<class_6880<class_1320>, List<class_1322>> modifiers(class_1657 player, List<class_6880<class_1320>> attributes) {
        Map<class_6880<class_1320>, List<class_1322>> all = new HashMap<>();
        // Each method_6195 result is copied into a new ArrayList, so later toggles cannot change a
        // snapshot, and comparing two snapshots checks both contents and order.
        attributes.forEach(a -> all.put(a, new ArrayList<>(player.method_5996(a).method_6195())));
        return all;
    }

    @Test
    void togglingOnAddsTheFourModifiersAndOffRemovesExactlyThem() {
        Game.boot();
        KumodesuIntrinsicSkillConfig.DivineMagicRelease config = ConfigRegistry.getConfig(KumodesuIntrinsicSkillConfig.class).DivineMagicRelease;
        // Maps each of the four attributes to the config value the skill should apply to it.
        // Map.of rejects duplicate keys, so these four attribute references must be distinct or
        // setup throws.
        Map<class_6880<class_1320>, Double> amounts = Map.of(TensuraAttributes.ABILITY_LEARNING_GAIN, config.learningPoint,
                TensuraAttributes.ABILITY_MASTERY_GAIN, config.masteryPoint,
                TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER, config.magiculeregen, TensuraAttributes.CHANT_SPEED, config.chantSpeed);
        // One fixed key order is reused for both snapshots, so the before and after maps are built
        // the same way.
        List<class_6880<class_1320>> attributes = new ArrayList<>(amounts.keySet());
        class_1657 player = holder(new class_3218(1));
        // A foreign entry, test:other with 0.25, is added to every attribute first, so the test
        // can show that toggling off leaves it in place and removes only the skill's own entries.
        attributes.forEach(a -> player.method_5996(a).method_61163(new class_1322(class_2960.method_60655("test", "other"), 0.25, class_1322.class_1323.field_6328)));
        Map<class_6880<class_1320>, List<class_1322>> before = modifiers(player, attributes);
        // Baseline CHANT_SPEED value, which already includes the foreign 0.25 entry.
        double chant = player.method_45325(TensuraAttributes.CHANT_SPEED);

        // toggleSkill must return true both when turning the skill on here and when turning it off
        // below.
        assertTrue(SkillAPI.getSkillsFrom(player).toggleSkill(KumoIntrinsicSkills.DIVINEMAGICRELEASE.get()));
        // Each attribute must hold an entry under ID with exactly the configured amount and the
        // same operation, field_6328, as the foreign entry.
        amounts.forEach((a, amount) -> {
            class_1322 modifier = player.method_5996(a).method_6199(ID);
            assertEquals(amount, modifier.value(), a.toString());
            assertEquals(class_1322.class_1323.field_6328, modifier.operation());
        });
        // A strict increase requires config.chantSpeed to raise the computed value; a configured
        // amount of zero would fail this assertion.
        assertTrue(player.method_45325(TensuraAttributes.CHANT_SPEED) > chant);

        assertTrue(SkillAPI.getSkillsFrom(player).toggleSkill(KumoIntrinsicSkills.DIVINEMAGICRELEASE.get()));
        // Equality with the snapshot taken before toggling on shows that only the ID entries went
        // away and the test:other entries are still there.
        assertEquals(before, modifiers(player, attributes));
        assertEquals(chant, player.method_45325(TensuraAttributes.CHANT_SPEED));
    }

    @Test
    void masteryPointOnTheFirstAndEveryNthTickOnlyWhileOn() {
        Game.boot();
        // n is the mastery activation interval from the shared Tensura skill config, and it sets
        // the expected cadence.
        int n = ConfigRegistry.getConfig(Skill.SkillConfig.class).Mastery.masteryActivateTime;
        class_3218 world = new class_3218(1);
        class_1657 player = holder(world);
        ManasSkill skill = KumoIntrinsicSkills.DIVINEMAGICRELEASE.get();
        ManasSkillInstance instance = SkillAPI.getSkillsFrom(player).getSkill(skill).orElseThrow();
        // n ticks while the skill is learned but off must award no mastery.
        for (int tick = 0; tick < n; tick++) world.tick();
        assertEquals(0, instance.getMastery());

        SkillAPI.getSkillsFrom(player).toggleSkill(skill);
        List<Integer> gained = new ArrayList<>();
        // gained holds the tick numbers, counted from 1 after toggling on, on which mastery rose.
        // With n = 20 the loop runs 41 ticks and expects [1, 21, 41]: the first tick and then
        // every n-th.
        for (int tick = 1; tick <= 2 * n + 1; tick++) {
            int before = instance.getMastery();
            world.tick();
            if (instance.getMastery() > before) gained.add(tick);
        }
        assertEquals(List.of(1, 1 + n, 1 + 2 * n), gained);

        SkillAPI.getSkillsFrom(player).toggleSkill(skill);
        for (int tick = 0; tick < 2 * n; tick++) world.tick();
        // Starting from 0, three positive integer gains can total 3 only if each gain was exactly
        // 1, and the 2n ticks after toggling off must add nothing.
        assertEquals(3, instance.getMastery());
    }
}
