// Stand-in for the host mod's damage-source interface, not the real one: extra flags a damage source carries.
package io.github.manasmods.tensura.damage;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import net.minecraft.class_1282;

import org.jetbrains.annotations.Nullable;

public interface TensuraDamageSource {
    class_1282 tensura$setDodgeBypass();

    boolean tensura$isDodgeBypass();

    class_1282 tensura$setAbility(@Nullable ManasSkill ability);

    @Nullable ManasSkill tensura$getAbility();
}
