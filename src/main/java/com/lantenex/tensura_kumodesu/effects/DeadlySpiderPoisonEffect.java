/*
 * Stronger variant of the deadly poison, with the same server-only tick, instance lookup and
 * FATAL_POISON attribution but 25 damage per level. Damage lands only while the entity has health
 * and its level is a server level; on a client the tick just returns true.
 */
package com.lantenex.tensura_kumodesu.effects;

import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;

import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.effect.template.TensuraMobEffectInstance;

import java.awt.Color;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4081;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class DeadlySpiderPoisonEffect extends TensuraMobEffect {

    public DeadlySpiderPoisonEffect(){
        super(class_4081.field_18272, new Color(230, 57, 48).getRGB());
    }

    @Override
    public boolean method_5572(class_1309 entity, int pAmplifier) {
        if (entity.method_6032() > 0.0F) {
            if (entity.method_37908() instanceof class_3218 level) {
                // The lookup uses DEADLY_SPIDER_POISON's id. If the entity lacks that instance, no
                // damage is dealt, but true is still returned so the effect keeps ticking.
                class_1293 effect = entity.method_6112(level.method_30349().method_30530(class_7924.field_41208).method_40290(class_5321.method_29179(class_7924.field_41208, KumodesuEffects.DEADLY_SPIDER_POISON.getId())));
                if (effect == null) {
                    return true;
                }

                // Amplifier 1 gives 25 * 2 = 50 damage on each tick that passes the gate.
                float damage = 25 * (pAmplifier + 1);
                entity.method_5643(TensuraDamageHelper.getUUIDDamageSource(TensuraDamageTypes.FATAL_POISON, level, ((TensuraMobEffectInstance)effect).tensura$getSource(), ((TensuraMobEffectInstance)effect).tensura$getSourceAbility()).tensura$setDodgeBypass(), damage);
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean method_5552(int pDuration, int pAmplifier) {
        int interval = 25 >> pAmplifier;
        // This check guards the modulo. At amplifier 5 or more, 25 >> amplifier is 0, so every
        // tick applies; at amplifier 0, only durations divisible by 25 pass.
        if (interval > 0) {
            return pDuration % interval == 0;
        } else {
            return true;
        }
    }
}
