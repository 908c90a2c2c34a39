/*
 * Extra skill that poisons whatever its holder hits physically and earns mastery from those hits.
 * onTouchEntity filters each hit and picks the effect by mastery state. It applies that effect
 * with the configured duration and level, plays a sound and particles at the target, then advances
 * a counter kept in the instance tag.
 */
package com.lantenex.tensura_kumodesu.ability.skill.extra;

import com.lantenex.tensura_kumodesu.config.skill.KumodesuExtraSkillConfig;
import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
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

public class DeadlyPoisonSkill extends Skill {
    public DeadlyPoisonSkill() {
        super(SkillType.EXTRA);
    }

    public class_2960 getSkillIcon() {
        return class_2960.method_60655("tensura_kumodesu", "textures/skill/extra/deadlypoison.png");
    }

    /**
     * Toggling is offered only once the skill is mastered, the same test that switches the applied
     * effect below.
     */
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.isMastered(entity);
    }

    public int getMaxMastery() {
        return 200;
    }

    public boolean onTouchEntity(ManasSkillInstance instance, class_1309 entity, class_1309 target, class_1282 source, Changeable<Float> amount) {
        // Carries on when the skill is in a slot or toggled on; every exit in this method returns
        // true.
        if (!this.isInSlot(entity, instance) && !instance.isToggled()) {
            return true;
        } else if (source.method_5526() != entity) {
            // Reached when the damage source's entity is not the holder; the next branch likewise
            // stops non-physical hits.
            return true;
        } else if (!TensuraDamageHelper.isPhysicalAttack(source)) {
            return true;
        } else {
            class_1937 level = entity.method_37908();
            class_6880<class_1291> poison;
            // Mastered holders get the mod's DEADLY_POISON and others get Tensura's FATAL_POISON,
            // each looked up by id through the level's registry access.
            if (instance.isMastered(entity)) {
                poison = level.method_30349().method_30530(class_7924.field_41208).method_40290(class_5321.method_29179(class_7924.field_41208, KumodesuEffects.DEADLY_POISON.getId()));
            } else {
                poison = level.method_30349().method_30530(class_7924.field_41208).method_40290(class_5321.method_29179(class_7924.field_41208, TensuraMobEffects.FATAL_POISON.getId()));
            }

            // The configured level is lowered by one before passing, so a poisonLevel of 3 is
            // passed as 2.
            TensuraMobEffect.addEffect(target, poison, CONFIG.poisonDuration, CONFIG.poisonLevel - 1, true, false, true, entity.method_5667(), this, 0);
            // The level is then cast to the server level type to spawn particles, so this path
            // expects a server-side level. The 20 bubbles center at the target's mid-height, for
            // example y + 0.9 for an entity 1.8 tall.
            level.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), TensuraSoundEvents.ACID_SIZZLE.get(), class_3419.field_15248, 0.5F, 1.0F);
            ((class_3218)level).method_14199(TensuraParticleUtils.getPoisonBubble(), target.method_19538().field_1352, target.method_19538().field_1351 + target.method_17682() / 2.0, target.method_19538().field_1350, 20, 0.08, 0.08, 0.08, 0.15);
            class_2487 tag = instance.getOrCreateTag();
            int time = tag.method_10550("activatedTimes");
            // A missing counter reads 0, so the first hit awards a point. With masteryActivateTime
            // 5, hits 0, 5, 10 and so on each award one, and a value of 0 would make the modulo
            // throw.
            if (time % BASE_CONFIG.Mastery.masteryActivateTime == 0) {
                instance.addMasteryPoint(entity);
            }

            tag.method_10569("activatedTimes", time + 1);
            return true;
        }
    }

    private static final KumodesuExtraSkillConfig.DeadlyPoison CONFIG = ConfigRegistry.getConfig(KumodesuExtraSkillConfig.class).DeadlyPoison;
}
