// Stand-in for Minecraft's DamageSource, not the real game: a damage type with the direct source and the attacker.
package net.minecraft;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.damage.TensuraDamageSource;

import org.jetbrains.annotations.Nullable;

public class class_1282 implements TensuraDamageSource {
    private final class_6880<class_8110> type;
    private final class_1297 source;
    private final class_1297 attacker;
    private boolean dodgeBypass;
    private ManasSkill ability;

    /**
     * Holds no stored position, unlike Minecraft's damage source, which also has a constructor
     * taking one for damage that comes from a place rather than an entity.
     */
    public class_1282(class_6880<class_8110> type, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1282(class_6880<class_8110> type, @Nullable class_1297 attacker) {
        this(type, attacker, attacker);
    }

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null);
    }

    @Nullable
    public class_1297 method_5526() {
        return source;
    }

    @Nullable
    public class_1297 method_5529() {
        return attacker;
    }

    public String method_5525() {
        return type.value().msgId();
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return type.isIn(tag);
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return type.matchesKey(key);
    }

    @Override
    public class_1282 tensura$setDodgeBypass() {
        this.dodgeBypass = true;
        return this;
    }

    @Override
    public boolean tensura$isDodgeBypass() {
        return dodgeBypass;
    }

    @Override
    public class_1282 tensura$setAbility(@Nullable ManasSkill ability) {
        this.ability = ability;
        return this;
    }

    @Override
    public @Nullable ManasSkill tensura$getAbility() {
        return ability;
    }

    @Override
    public String toString() {
        return "DamageSource (" + method_5525() + ")";
    }
}
