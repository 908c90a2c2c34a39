/*
 * Unique skill that reapplies a RESOLVE effect with 240 every tick while slotted or toggled and
 * while method_6032 is below method_6063 times CONFIG.hpMultiplier. The amps value is 1 once
 * mastered and 0 before. Only unmastered ticks advance the activatedTimes counter in the instance
 * tag and award mastery points, and mastery, capped at 50 here, also unlocks toggling.
 */
package com.lantenex.tensura_kumodesu.ability.skill.unique;

import com.lantenex.tensura_kumodesu.config.skill.KumodesuUniqueSkillConfig;
import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class ResolveSkill extends Skill {

    public ResolveSkill(){
        super(SkillType.UNIQUE);
    }

    public static final KumodesuUniqueSkillConfig.Resolve CONFIG = ConfigRegistry.getConfig(KumodesuUniqueSkillConfig.class).Resolve;

    @Override
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("tensura_kumodesu","textures/skill/unique/example_unique.png");
    }

    @Override
    public int getMaxMastery() {
        // Lowest cap of the three health-triggered skills: Determination uses 100 and Perseverance
        // 200.
        return 50;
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
        if (!instance.isToggled() && !isInSlot(entity,instance)) return false;
        return entity.method_6032() < entity.method_6063() * CONFIG.hpMultiplier;
    }

    @Override
    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        class_2487 data = instance.getOrCreateTag();
        int amps = instance.isMastered(entity) ? 1 : 0;
        class_1293 effect = new class_1293(TensuraMobEffects.getReference(KumodesuEffects.RESOLVE), 240, amps, false, false, false);
        entity.method_6092(effect);
        if(amps == 0){
            int activatedTimes = data.method_10550("activatedTimes");
            // With masteryActivateTime 4, the counters 0, 4 and 8 add points while 1 to 3 do not.
            // The incremented counter is written back after the check.
            if(activatedTimes % BASE_CONFIG.Mastery.masteryActivateTime == 0) instance.addMasteryPoint(entity);
            data.method_10569("activatedTimes", activatedTimes + 1);
        }
    }

}
