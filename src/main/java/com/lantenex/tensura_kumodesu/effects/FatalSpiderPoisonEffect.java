/*
 * Harmful effect that hits twice on each applied server tick. First comes a spiritual SOUL_SCATTER
 * hit of 150 per level through TensuraDamageHelper, then a FATAL_POISON hit worth a tenth of the
 * entity's health. Both hits take their attribution from the entity's own instance of this effect,
 * found through the FATAL_SPIDER_POISON registry entry. The same halving interval as the other
 * poisons decides how often this runs.
 */
package com.lantenex.tensura_kumodesu.effects;

import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;

import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.effect.template.TensuraMobEffectInstance;

import java.awt.Color;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4081;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class FatalSpiderPoisonEffect extends TensuraMobEffect {
    public FatalSpiderPoisonEffect() {
        super(class_4081.field_18272, new Color(230, 57, 48).getRGB());
    }

    public boolean method_5572(class_1309 entity, int pAmplifier) {
        if (entity.method_6032() > 0.0F) {
            if (entity.method_37908() instanceof class_3218 level) {
                class_1293 effect = entity.method_6112(level.method_30349().method_30530(class_7924.field_41208).method_40290(class_5321.method_29179(class_7924.field_41208, KumodesuEffects.FATAL_SPIDER_POISON.getId())));
                if (effect == null) {
                    return true;
                }

                // This is computed before either hit, so it is 10% of the health at the start of
                // the tick: 80 health gives 8.
                float percentdamage = 0.10f * entity.method_6032();
                // Amplifier 0 gives 150 spiritual damage and amplifier 1 gives 300.
                float damage = 150 * (pAmplifier + 1);
                // The attacker is found by the stored UUID in this level; with no stored source,
                // or none found, the damage source carries no attacker.
                class_1297 source = effect != null && ((TensuraMobEffectInstance) effect).tensura$hasSource() ? level.method_14190(((TensuraMobEffectInstance) effect).tensura$getSource()) : null;
                class_1282 damageSource = TensuraDamageTypes.getEntityDamageSource(level, TensuraDamageTypes.SOUL_SCATTER, source);
                // No direct entity is passed, so attribution travels only through damageSource.
                TensuraDamageHelper.directSpiritualHurt(entity, (class_1297) null, damageSource, damage);
                entity.method_5643(TensuraDamageHelper.getUUIDDamageSource(TensuraDamageTypes.FATAL_POISON, level, ((TensuraMobEffectInstance) effect).tensura$getSource(), ((TensuraMobEffectInstance) effect).tensura$getSourceAbility()).tensura$setDodgeBypass(), percentdamage);
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean method_5552(int pDuration, int pAmplifier) {
        // Amplifier 0 runs every 25 ticks, amplifier 2 every 6, and amplifier 4 or above every
        // tick.
        int interval = 25 >> pAmplifier;
        if (interval > 0) {
            return pDuration % interval == 0;
        } else {
            return true;
        }
    }
}
