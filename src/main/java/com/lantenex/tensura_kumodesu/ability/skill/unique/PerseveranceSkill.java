/*
 * Unique skill built like Determination: while slotted or toggled and with method_6032 under
 * method_6063 times CONFIG.hpMultiplier, it reapplies a PERSEVERANCE effect using 340 where the
 * others use 240. Before mastery it counts ticks in the instance tag's activatedTimes to award
 * mastery points. Mastery caps at 200 here and unlocks toggling and amps 1. onTakenDamage also
 * rewrites the Changeable amount of incoming hits.
 */
package com.lantenex.tensura_kumodesu.ability.skill.unique;

import com.lantenex.tensura_kumodesu.config.skill.KumodesuUniqueSkillConfig;
import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class PerseveranceSkill extends Skill {

    public PerseveranceSkill(){
        super(SkillType.UNIQUE);
    }

    public static final KumodesuUniqueSkillConfig.Perseverance CONFIG = ConfigRegistry.getConfig(KumodesuUniqueSkillConfig.class).Perseverance;

    @Override
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("tensura_kumodesu","textures/skill/unique/example_unique.png");
    }

    @Override
    public int getMaxMastery() {
        return 200;
    }

    @Override
    public double getDefaultAcquiringMagiculeCost() {
        return CONFIG.mpAcquirement;
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.isMastered(entity);
    }

    @Override
    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        // Unmastered instances cannot be toggled, so only the slot check lets them through. The
        // health-fraction test below then decides.
        if (!instance.isToggled() && !isInSlot(entity,instance)) return false;
        return entity.method_6032() < entity.method_6063() * CONFIG.hpMultiplier;
    }

    /**
     * Runs before the hit lowers health, and lets every hit through. It has no toggle, slot or
     * health-fraction check, unlike canTick.
     */
    @Override
    public boolean onTakenDamage(ManasSkillInstance instance, class_1309 livingEntity, class_1282 damageSource, Changeable<Float> amount) {
        // Keeps the holder from dropping below one health point
        if(livingEntity != null){
            // Example: method_6032 of 10 and amount 4 gives 6, so the hit passes unchanged. With 5
            // and 8 the result is -3, so amount is lowered to 4.
            if(livingEntity.method_6032() - amount.get() >= 1f) return true;
            // Lowers the hit to leave one health point, or to nothing when health is already at or below 1.
            amount.set(Math.max(livingEntity.method_6032() - 1f, 0f));
        }
        return true;
    }

    @Override
    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        class_2487 data = instance.getOrCreateTag();
        int amps = instance.isMastered(entity) ? 1 : 0;
        class_1293 effect = new class_1293(TensuraMobEffects.getReference(KumodesuEffects.PERSEVERANCE), 340, amps, false, false, false);
        entity.method_6092(effect);
        if(amps == 0){
            int activatedTimes = data.method_10550("activatedTimes");
            // A point is added when the counter, read before incrementing, is a multiple of
            // masteryActivateTime, so a counter of 0 earns one. masteryActivateTime must not be 0,
            // or the modulo throws ArithmeticException.
            if(activatedTimes % BASE_CONFIG.Mastery.masteryActivateTime == 0) instance.addMasteryPoint(entity);
            data.method_10569("activatedTimes", activatedTimes + 1);
        }
    }
}
