/*
 * Applies each of three poison effects at AMPLIFIER 1 to a high-health target and checks the
 * damage per hit, the tick cadence and the damage source's type, attacker, ability and
 * dodge-bypass flag. For Fatal Spider Poison it also checks the spiritual hurts recorded. Each
 * effect gets a fresh world, player and target, and is added with the player's uuid and the Fatal
 * Spider Poison skill as its source.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class PoisonEffectTest {
    /**
     * At amplifier 1 the hit interval is 25 >> 1 = 12 ticks and each base amount is multiplied by
     * 2.
     */
    private static final int AMPLIFIER = 1;

    @Test
    void eachPoisonHurtsByItsAmountAtItsIntervalCreditingTheEffectSource() {
        Game.boot();
        ManasSkill ability = KumoIntrinsicSkills.FATALSPIDERPOISON.get();
        // Base damage per effect before the amplifier multiplier.
        Map<RegistrySupplier<class_1291>, Integer> bases = Map.of(KumodesuEffects.DEADLY_POISON, 15,
                KumodesuEffects.DEADLY_SPIDER_POISON, 25, KumodesuEffects.FATAL_SPIDER_POISON, 150);
        for (Map.Entry<RegistrySupplier<class_1291>, Integer> entry : bases.entrySet()) {
            boolean fatal = entry.getKey() == KumodesuEffects.FATAL_SPIDER_POISON;
            class_3218 world = new class_3218(1);
            class_1657 player = new class_1657(world);
            world.method_8649(player);
            class_1309 target = class_1299.IRON_GOLEM.method_5883(world);
            world.method_8649(target);
            // Health 1024 keeps the target alive through both hits. Fatal poison takes 300 + 102.4
            // = 402.4, then 300 + 62.16 = 362.16.
            target.method_5996(class_5134.field_23716).method_6192(1024);
            target.method_6033(1024);
            TensuraMobEffect.addEffect(target, TensuraMobEffects.getReference(entry.getKey()), 120, AMPLIFIER,
                    false, false, false, player.method_5667(), ability, 0);

            List<Integer> fired = new ArrayList<>();
            // The loop runs 24 ticks, so only the hits at ticks 1 and 13 fall inside it.
            for (int tick = 1; tick <= 2 * (25 >> AMPLIFIER); tick++) {
                float before = target.method_6032();
                world.tick();
                // Ticks that leave health unchanged are skipped, so fired holds only the ticks
                // with hits.
                if (target.method_6032() == before) continue;
                fired.add(tick);
                // Expected loss is the base amount × 2, plus 10% of the health before the hit for
                // the fatal poison only. For example, Deadly Poison takes 30 per hit.
                float expected = entry.getValue() * (AMPLIFIER + 1) + (fatal ? 0.1F * before : 0);
                assertEquals(expected, before - target.method_6032(), 0.01, entry.getKey().getId().toString());
            }
            int interval = 25 >> AMPLIFIER;
            assertEquals(List.of(1, 1 + interval), fired, entry.getKey().getId().toString());

            // For all three effects the last source must be of type FATAL_POISON, credit the
            // player and the skill, and bypass dodging.
            class_1282 source = target.getLastDamageSource();
            assertTrue(source.method_49708(TensuraDamageTypes.FATAL_POISON));
            assertEquals(player, source.method_5529());
            assertEquals(ability, source.tensura$getAbility());
            assertTrue(source.tensura$isDodgeBypass());
            List<TensuraStorages.SpiritualHurt> spiritual = TensuraStorages.getDataFrom(target).getSpiritualHurts();
            // Only the fatal poison records spiritual hurts, one per hit. Each is 150 × 2 = 300 of
            // type SOUL_SCATTER and credits the player.
            assertEquals(fatal ? 2 : 0, spiritual.size());
            for (TensuraStorages.SpiritualHurt hurt : spiritual) {
                assertEquals(150F * (AMPLIFIER + 1), hurt.amount());
                assertTrue(hurt.source().method_49708(TensuraDamageTypes.SOUL_SCATTER));
                assertEquals(player, hurt.source().method_5529());
            }
        }
    }
}
