/*
 * Intrinsic skill that poisons the targets of its holder's physical hits, using the same filter,
 * effect, feedback and counter steps as the extra poison skill. Its unmastered effect,
 * DEADLY_POISON, is the one the extra poison skill applies once mastered, and mastery switches it
 * to DEADLY_SPIDER_POISON.
 */
package com.lantenex.tensura_kumodesu.ability.skill.intrinsic;

import com.lantenex.tensura_kumodesu.config.skill.KumodesuIntrinsicSkillConfig;
import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class DeadlySpiderPoisonSkill extends Skill {


    public DeadlySpiderPoisonSkill() {
        super(SkillType.INTRINSIC);
    }

    public class_2960 getSkillIcon() {
        return class_2960.method_60655("tensura_kumodesu", "textures/skill/intrinsic/deadlyspiderpoison.png");
    }

    /**
     * Mastery cap of 300, against 200 for the extra poison skill.
     */
    public int getMaxMastery() {
        return 300;
    }

    /**
     * Toggling is allowed only after mastery.
     */
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.isMastered(entity);
    }

    @Override
    public boolean onTouchEntity(ManasSkillInstance instance, class_1309 entity, class_1309 target, class_1282 source, Changeable<Float> amount) {
        // Stops unless the skill is slotted or toggled. The two later checks stop hits that are
        // not sourced from the holder or are not physical, and all of these exits still return
        // true.
        if (!this.isInSlot(entity, instance) && !instance.isToggled()) {
            return true;
        } else if (source.method_5526() != entity) {
            return true;
        } else if (!TensuraDamageHelper.isPhysicalAttack(source)) {
            return true;
        } else {
            class_1937 level = entity.method_37908();
            class_6880<class_1291> poison;
            // The effect is looked up by its id through the level's registry access on every hit
            // rather than held directly.
            if (instance.isMastered(entity)) {
                poison = level.method_30349().method_30530(class_7924.field_41208).method_40290(class_5321.method_29179(class_7924.field_41208, KumodesuEffects.DEADLY_SPIDER_POISON.getId()));
            } else {
                poison = level.method_30349().method_30530(class_7924.field_41208).method_40290(class_5321.method_29179(class_7924.field_41208, KumodesuEffects.DEADLY_POISON.getId()));
            }

            // Duration and level come from this skill's own config section; a poisonLevel of 1 is
            // passed as 0.
            TensuraMobEffect.addEffect(target, poison, CONFIG.poisonDuration, CONFIG.poisonLevel - 1, true, false, true, entity.method_5667(), this, 0);
            // The sizzle sound plays at the target's position. The particles after it spawn at
            // half the target's height and need the level to be a server level.
            level.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), TensuraSoundEvents.ACID_SIZZLE.get(), class_3419.field_15248, 0.5F, 1.0F);
            ((class_3218)level).method_14199(TensuraParticleUtils.getPoisonBubble(), target.method_19538().field_1352, target.method_19538().field_1351 + target.method_17682() / 2.0, target.method_19538().field_1350, 20, 0.08, 0.08, 0.08, 0.15);
            class_2487 tag = instance.getOrCreateTag();
            int time = tag.method_10550("activatedTimes");
            // One mastery point is given per masteryActivateTime activations, counted from 0. With
            // a value of 4, activations 0, 4 and 8 award points, and the stored count only grows.
            if (time % BASE_CONFIG.Mastery.masteryActivateTime == 0) {
                instance.addMasteryPoint(entity);
            }

            tag.method_10569("activatedTimes", time + 1);
            return true;
        }
    }

    /**
     * Read from ConfigRegistry once, when this class is initialized.
     */
    private static final KumodesuIntrinsicSkillConfig.DeadlySpiderPoison CONFIG = ConfigRegistry.getConfig(KumodesuIntrinsicSkillConfig.class).DeadlySpiderPoison;
}
