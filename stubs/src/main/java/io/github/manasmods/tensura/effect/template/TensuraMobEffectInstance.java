// Stand-in for the host mod's effect-instance interface, not the real one: the source an effect instance carries.
package io.github.manasmods.tensura.effect.template;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public interface TensuraMobEffectInstance {
    boolean tensura$hasSource();

    @Nullable UUID tensura$getSource();

    @Nullable ManasSkill tensura$getSourceAbility();

    void tensura$setSource(@Nullable UUID source, @Nullable ManasSkill ability);
}
