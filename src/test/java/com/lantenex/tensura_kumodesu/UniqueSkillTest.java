/*
 * Checks three unique skills that apply a configured effect once a holder's health falls below a
 * configured share, plus one skill's protection from death. Kind rows read each skill's share and
 * its attack, attack-speed and armor bonuses from KumodesuUniqueSkillConfig. holder() teaches the
 * skill and sets health to a fraction of the maximum. assertBonuses compares the holder's
 * attributes against a fresh player without the effect.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.config.skill.KumodesuUniqueSkillConfig;
import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;
import com.lantenex.tensura_kumodesu.registry.skill.KumoUniqueSkills;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class UniqueSkillTest {
    /**
     * hp is the health share, a fraction of maximum health, and the other three values are bonuses
     * added once per effect level.
     */
    record Kind(RegistrySupplier<ManasSkill> skill, RegistrySupplier<class_1291> effect, double hp, double attack,
                double speed, double armor) {
    }

    private static List<Kind> kinds() {
        KumodesuUniqueSkillConfig c = ConfigRegistry.getConfig(KumodesuUniqueSkillConfig.class);
        return List.of(
                new Kind(KumoUniqueSkills.RESOLVE, KumodesuEffects.RESOLVE, c.Resolve.hpMultiplier, c.Resolve.bonusAttack,
                        c.Resolve.bonusAttackSpeed, 0),
                new Kind(KumoUniqueSkills.DETERMINATION, KumodesuEffects.DETERMINATION, c.Determination.hpMultiplier,
                        c.Determination.bonusAttack, c.Determination.bonusAttackSpeed, c.Determination.bonusArmor),
                new Kind(KumoUniqueSkills.PERSEVERANCE, KumodesuEffects.PERSEVERANCE, c.Perseverance.hpMultiplier,
                        c.Perseverance.bonusAttack, c.Perseverance.bonusAttackSpeed, c.Perseverance.bonusArmor));
    }

    /**
     * The player is added to the world and learns the skill, but it is neither slotted nor
     * toggled. Its health is set to healthFraction times the maximum, so passing hp × 0.9 puts it
     * just under the share.
     */
    private static class_1657 holder(class_3218 world, Kind kind, float healthFraction) {
        class_1657 player = new class_1657(world);
        world.method_8649(player);
        SkillAPI.getSkillsFrom(player).learnSkill(kind.skill().get());
        player.method_6033((float) (player.method_6063() * healthFraction));
        return player;
    }

    private static void assertBonuses(class_1657 player, Kind kind, int amplifier) {
        class_1293 effect = player.method_6112(TensuraMobEffects.getReference(kind.effect()));
        assertEquals(amplifier, effect.method_5578(), kind.skill().getId().toString());
        class_1657 plain = new class_1657(player.method_37908());
        // Bonuses scale with the effect level, which is the amplifier + 1. At amplifier 1 with an
        // attack bonus of 2, the expected attack is the plain value + 4.
        double times = amplifier + 1;
        assertEquals(plain.method_45325(class_5134.field_23721) + kind.attack() * times, player.method_45325(class_5134.field_23721), 1e-9);
        assertEquals(plain.method_45325(class_5134.field_23723) + kind.speed() * times, player.method_45325(class_5134.field_23723), 1e-9);
        assertEquals(plain.method_45325(class_5134.field_23724) + kind.armor() * times, player.method_45325(class_5134.field_23724), 1e-9);
    }

    @Test
    void belowTheHealthShareTheEffectIsRenewedWithTheConfigBonuses() {
        Game.boot();
        for (Kind kind : kinds()) {
            class_3218 world = new class_3218(1);
            class_1657 player = holder(world, kind, (float) kind.hp() * 0.9F);
            Skills skills = SkillAPI.getSkillsFrom(player);
            Skill.setSlot(player, kind.skill().get(), true);
            world.tick();
            assertBonuses(player, kind, 0);
            // The duration is recorded after one tick and must be the same after the next, so the
            // effect is reapplied each tick rather than counting down.
            int duration = player.method_6112(TensuraMobEffects.getReference(kind.effect())).method_5584();
            world.tick();
            assertEquals(duration, player.method_6112(TensuraMobEffects.getReference(kind.effect())).method_5584());

            // Toggling must fail while mastery is below the maximum. After unslotting and setting
            // mastery to getMaxMastery, toggling succeeds and raises the amplifier to 1.
            assertFalse(skills.toggleSkill(kind.skill().get()));
            Skill.setSlot(player, kind.skill().get(), false);
            skills.getSkill(kind.skill().get()).orElseThrow().setMastery(kind.skill().get().getMaxMastery());
            assertTrue(skills.toggleSkill(kind.skill().get()));
            world.tick();
            assertBonuses(player, kind, 1);
        }
    }

    @Test
    void noEffectAboveTheHealthShareOrWhenNeitherSlottedNorToggled() {
        Game.boot();
        for (Kind kind : kinds()) {
            class_3218 world = new class_3218(1);
            // At 1.1 times the share, a slotted holder gets no effect. The second holder sits
            // below the share but is neither slotted nor toggled.
            class_1657 healthy = holder(world, kind, (float) kind.hp() * 1.1F);
            Skill.setSlot(healthy, kind.skill().get(), true);
            class_1657 unslotted = holder(world, kind, (float) kind.hp() * 0.9F);
            world.tick();
            assertNull(healthy.method_6112(TensuraMobEffects.getReference(kind.effect())), kind.skill().getId().toString());
            assertNull(unslotted.method_6112(TensuraMobEffects.getReference(kind.effect())));
            // The healthy holder's mastery stays 0, so being slotted above the share earns no
            // mastery.
            assertEquals(0, SkillAPI.getSkillsFrom(healthy).getSkill(kind.skill().get()).orElseThrow().getMastery());
        }
    }

    @Test
    void perseveranceHoldsItsHolderAtOneHealthThroughALethalHit() {
        Game.boot();
        class_3218 world = new class_3218(1);
        // Index 2 is PERSEVERANCE, and the holder starts at full health with the skill learnt but
        // neither slotted nor toggled.
        class_1657 player = holder(world, kinds().get(2), 1F);
        class_1309 zombie = class_1299.ZOMBIE.method_5883(world);
        world.method_8649(zombie);
        assertTrue(player.method_5643(world.method_48963().method_48812(zombie), 5F));
        // A 5-point hit lowers health by exactly 5, so ordinary damage passes through unchanged.
        assertEquals(player.method_6063() - 5F, player.method_6032());
        assertTrue(player.method_5643(world.method_48963().method_48812(zombie), 1000F));
        // A 1000-point hit must leave exactly 1 health, with the player still alive and still in
        // the world's entity list.
        assertEquals(1F, player.method_6032());
        assertTrue(player.method_5805());
        assertTrue(world.getEntities().contains(player));
    }
}
