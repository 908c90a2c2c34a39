/*
 * Harmful status effect that, on the server, deals FATAL_POISON damage at intervals, scaled by its
 * amplifier. Each hit is attributed to the source entity and ability stored on the entity's own
 * instance of this effect. method_5552 decides which ticks run; method_5572 then looks up that
 * instance to read the attribution before hitting.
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

public class DeadlyPoisonEffect extends TensuraMobEffect {

    public DeadlyPoisonEffect(){
        super(class_4081.field_18272, new Color(230, 57, 48).getRGB());
    }

    public boolean method_5572(class_1309 entity, int pAmplifier) {
        // The entity must still have health: it returns false once health is zero or below and
        // true otherwise, including on a client level.
        if (entity.method_6032() > 0.0F) {
            if (entity.method_37908() instanceof class_3218 level) {
                // The instance is found through the registry entry for the DEADLY_POISON id,
                // because source and ability live on the instance, not on this shared effect
                // object.
                class_1293 effect = entity.method_6112(level.method_30349().method_30530(class_7924.field_41208).method_40290(class_5321.method_29179(class_7924.field_41208, KumodesuEffects.DEADLY_POISON.getId())));
                if (effect == null) {
                    return true;
                }

                // 15 per level: amplifier 0 deals 15 and amplifier 2 deals 45.
                float damage = 15 * (pAmplifier + 1);
                entity.method_5643(TensuraDamageHelper.getUUIDDamageSource(TensuraDamageTypes.FATAL_POISON, level, ((TensuraMobEffectInstance)effect).tensura$getSource(), ((TensuraMobEffectInstance)effect).tensura$getSourceAbility()).tensura$setDodgeBypass(), damage);
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean method_5552(int duration, int amplifier) {
        // The interval halves per level: 25, 12, 6, 3 and 1 ticks for amplifiers 0 to 4. From 5 on
        // the shift gives 0, and the check falls back to every tick instead of taking a modulo by
        // zero.
        int interval = 25 >> amplifier;
        return interval > 0 ? duration % interval == 0 : true;
    }
}
