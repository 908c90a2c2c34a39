/*
 * Checks that three poison skills put their configured poison on an entity hit by the skill's
 * holder, gain mastery on a fixed cadence of hits, and do nothing in the cases that should not
 * count. kinds() builds one row of expectations per skill from the configs, and each test loops
 * over those rows. Every row gets a fresh world, a fresh holder and freshly spawned targets, so no
 * effects, recorded events or mastery carry over from one skill to the next. hit() lands a player
 * attack, and assertPoisoned() then reads back the effect instance and the world's last recorded
 * sound and particle.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.config.skill.KumodesuExtraSkillConfig;
import com.lantenex.tensura_kumodesu.config.skill.KumodesuIntrinsicSkillConfig;
import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;
import com.lantenex.tensura_kumodesu.registry.skill.KumoExtraSkills;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

class PoisonSkillTest {
    /**
     * One skill's expectations. The unmastered effect is applied while the skill is slotted, and
     * the mastered one once it is fully mastered and toggled. For the two intrinsic rows, the
     * unmastered effect is the previous row's mastered effect (DEADLY_POISON, then
     * DEADLY_SPIDER_POISON).
     */
    record Kind(RegistrySupplier<ManasSkill> skill, int duration, int level, RegistrySupplier<class_1291> unmastered,
                RegistrySupplier<class_1291> mastered, class_3414 sound) {
    }

    /**
     * Reads duration and level from the live configs each time it is called, so edited configs
     * change the expectations. Every test calls it only after Game.boot().
     */
    private static List<Kind> kinds() {
        KumodesuExtraSkillConfig.DeadlyPoison deadly = ConfigRegistry.getConfig(KumodesuExtraSkillConfig.class).DeadlyPoison;
        KumodesuIntrinsicSkillConfig intrinsic = ConfigRegistry.getConfig(KumodesuIntrinsicSkillConfig.class);
        return List.of(
                new Kind(KumoExtraSkills.DEADLYPOISON, deadly.poisonDuration, deadly.poisonLevel,
                        TensuraMobEffects.FATAL_POISON, KumodesuEffects.DEADLY_POISON, TensuraSoundEvents.ACID_SIZZLE.get()),
                new Kind(KumoIntrinsicSkills.DEADLYSPIDERPOISON, intrinsic.DeadlySpiderPoison.poisonDuration,
                        intrinsic.DeadlySpiderPoison.poisonLevel, KumodesuEffects.DEADLY_POISON,
                        KumodesuEffects.DEADLY_SPIDER_POISON, TensuraSoundEvents.ACID_SIZZLE.get()),
                new Kind(KumoIntrinsicSkills.FATALSPIDERPOISON, intrinsic.FatalSpiderPoison.poisonDuration,
                        intrinsic.FatalSpiderPoison.poisonLevel, KumodesuEffects.DEADLY_SPIDER_POISON,
                        KumodesuEffects.FATAL_SPIDER_POISON, class_3417.field_14905));
    }

    /**
     * The golem is spawned into the world before it is returned, so hits land on an entity that
     * the world tracks.
     */
    private static class_1309 target(class_3218 world) {
        class_1309 target = class_1299.IRON_GOLEM.method_5883(world);
        world.method_8649(target);
        return target;
    }

    /**
     * Only learns the skill. It is neither slotted nor toggled, and the last test relies on that
     * for its first hit.
     */
    private static class_1657 holder(class_3218 world, ManasSkill skill) {
        class_1657 player = new class_1657(world);
        world.method_8649(player);
        SkillAPI.getSkillsFrom(player).learnSkill(skill);
        return player;
    }

    private static void hit(class_1309 target, class_1657 player) {
        // Deals 1 damage from a source built on the player and requires the hit to be accepted, so
        // a missing poison can't be blamed on a rejected hit.
        assertTrue(target.method_5643(target.method_37908().method_48963().method_48802(player), 1F));
    }

    /**
     * Expects exactly one effect on the target, so a hit that applied both the unmastered and the
     * mastered poison fails here. The effect's stored level is one below the config value: a
     * poisonLevel of 3 expects 2. The last matching record is taken with reduce((a, b) -> b), and
     * orElseThrow fails the test if no sound or particle was recorded at all.
     */
    private static void assertPoisoned(Kind kind, RegistrySupplier<class_1291> effect, class_1309 target, class_1657 player) {
        class_1293 instance = target.method_6112(TensuraMobEffects.getReference(effect));
        assertEquals(kind.duration(), instance.method_5584(), kind.skill().getId().toString());
        assertEquals(kind.level() - 1, instance.method_5578());
        assertEquals(player.method_5667(), instance.tensura$getSource());
        assertEquals(kind.skill().get(), instance.tensura$getSourceAbility());
        assertEquals(1, target.method_6026().size());
        List<class_1937.Recorded> recorded = target.method_37908().getRecorded();
        class_1937.Recorded sound = recorded.stream().filter(r -> r.kind().equals("sound")).reduce((a, b) -> b).orElseThrow();
        // The third argument of the sound record is compared with the row's sound, so that row
        // decides between the acid sizzle and the other sound.
        assertEquals(kind.sound(), sound.args().get(2));
        class_1937.Recorded particle = recorded.stream().filter(r -> r.kind().equals("particle")).reduce((a, b) -> b).orElseThrow();
        assertEquals(TensuraParticleUtils.getPoisonBubble(), particle.args().get(0));
        assertEquals(20, particle.args().get(2));
    }

    @Test
    void slottedHitGivesTheUnmasteredPoisonAndToggledMasteredOneTheOther() {
        Game.boot();
        for (Kind kind : kinds()) {
            class_3218 world = new class_3218(1);
            class_1657 player = holder(world, kind.skill().get());
            Skills skills = SkillAPI.getSkillsFrom(player);
            Skill.setSlot(player, kind.skill().get(), true);
            class_1309 target = target(world);
            hit(target, player);
            assertPoisoned(kind, kind.unmastered(), target, player);
            // While unmastered, toggling returns false, so only slotting can poison at this stage.
            assertFalse(skills.toggleSkill(kind.skill().get()));

            // Unslotting first means the second hit can poison only through the toggle.
            Skill.setSlot(player, kind.skill().get(), false);
            skills.getSkill(kind.skill().get()).orElseThrow().setMastery(kind.skill().get().getMaxMastery());
            assertTrue(skills.toggleSkill(kind.skill().get()));
            // A new target is needed because assertPoisoned allows only one effect, and the first
            // target still carries the unmastered poison.
            class_1309 other = target(world);
            hit(other, player);
            assertPoisoned(kind, kind.mastered(), other, player);
        }
    }

    @Test
    void masteryPointOnHitsOneAndEveryNthAfter() {
        Game.boot();
        int n = ConfigRegistry.getConfig(Skill.SkillConfig.class).Mastery.masteryActivateTime;
        for (Kind kind : kinds()) {
            class_3218 world = new class_3218(1);
            class_1657 player = holder(world, kind.skill().get());
            Skill.setSlot(player, kind.skill().get(), true);
            ManasSkillInstance instance = SkillAPI.getSkillsFrom(player).getSkill(kind.skill().get()).orElseThrow();
            class_1309 target = target(world);
            List<Integer> gained = new ArrayList<>();
            for (int hit = 1; hit <= 2 * n + 1; hit++) {
                int before = instance.getMastery();
                // The damage call's result is not asserted here. A gain is detected only by
                // comparing mastery before and after each hit.
                target.method_5643(world.method_48963().method_48802(player), 0.01F);
                if (instance.getMastery() > before) gained.add(hit);
            }
            assertEquals(List.of(1, 1 + n, 1 + 2 * n), gained, kind.skill().getId().toString());
        }
    }

    @Test
    void noPoisonUnlessSlottedOrToggledPhysicalAndDealtByTheHolder() {
        Game.boot();
        for (Kind kind : kinds()) {
            class_3218 world = new class_3218(1);
            class_1657 player = holder(world, kind.skill().get());
            class_1309 target = target(world);
            hit(target, player);
            Skill.setSlot(player, kind.skill().get(), true);
            assertTrue(target.method_5643(world.method_48963().create(class_8111.GENERIC, player, player), 1F));
            class_1309 direct = target(world);
            // The spare golem is spawned only to take part in this damage source.
            assertTrue(target.method_5643(world.method_48963().create(class_8111.PLAYER_ATTACK, direct, player), 1F));
            assertTrue(target.method_6026().isEmpty(), kind.skill().getId().toString());
            assertTrue(world.getRecorded().isEmpty());
            assertEquals(0, SkillAPI.getSkillsFrom(player).getSkill(kind.skill().get()).orElseThrow().getMastery());
        }
    }
}
