// Stand-in for the host mod's effect template, not the real one: an effect plus adding an instance that carries its source.
package io.github.manasmods.tensura.effect.template;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.UUID;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class TensuraMobEffect extends class_1291 {
    public TensuraMobEffect(class_4081 category, int color) {
        super(category, color);
    }

    // amplifierIncrease > 0 stacks onto an instance the target already has.
    public static boolean addEffect(class_1309 target, class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon, @Nullable UUID source, @Nullable ManasSkill sourceAbility, int amplifierIncrease) {
        class_1293 existing = target.method_6112(effect);
        int level = existing != null && amplifierIncrease > 0 ? existing.method_5578() + amplifierIncrease : amplifier;
        class_1293 instance = new class_1293(effect, duration, level, ambient, visible, showIcon);
        ((TensuraMobEffectInstance) instance).tensura$setSource(source, sourceAbility);
        return target.method_6092(instance);
    }
}
