// Stand-in for ManasCore's initialiser, not the real library: hooks races and skills into living entities' ticks and damage.
package io.github.manasmods.manascore;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.impl.RaceStorage;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

public class ManasCore implements ModInitializer {
    @Override
    public void onInitialize() {
        class_1309.TICK_HOOKS.add(ManasCore::tick);
        class_1309.HURT_HOOKS.add(ManasCore::hurt);
        class_1309.DAMAGED_HOOKS.add(ManasCore::damaged);
    }

    private static void tick(class_1309 entity) {
        entity.manasCore$getStorage(RaceStorage.getKey()).getRace().ifPresent(instance -> instance.getRace().onTick(instance, entity));
        for (ManasSkillInstance instance : SkillAPI.getSkillsFrom(entity).getLearnedSkills()) {
            if (instance.getSkill().canTick(instance, entity)) instance.getSkill().onTick(instance, entity);
        }
    }

    // A hook answering false cancels the hit (amount 0); the damaged hooks run before health drops.
    private static float hurt(class_1309 target, class_1282 source, float amount) {
        Changeable<Float> changeable = Changeable.of(amount);
        ManasRaceInstance race = target.manasCore$getStorage(RaceStorage.getKey()).getRace().orElse(null);
        if (race != null && !race.getRace().onHurt(race, target, source, changeable)) return 0F;
        class_1297 attacker = source.method_5529();
        if (attacker instanceof class_1309 living) {
            for (ManasSkillInstance instance : SkillAPI.getSkillsFrom(living).getLearnedSkills()) {
                if (!instance.getSkill().onTouchEntity(instance, living, target, source, changeable)) return 0F;
            }
        }
        return changeable.get();
    }

    private static float damaged(class_1309 target, class_1282 source, float amount) {
        Changeable<Float> changeable = Changeable.of(amount);
        for (ManasSkillInstance instance : SkillAPI.getSkillsFrom(target).getLearnedSkills()) {
            if (!instance.getSkill().onTakenDamage(instance, target, source, changeable)) return 0F;
        }
        return changeable.get();
    }
}
