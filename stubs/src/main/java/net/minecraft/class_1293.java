// Stand-in for Minecraft's StatusEffectInstance, not the real game: an effect with duration, amplifier and the host mod's source.
package net.minecraft;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffectInstance;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public class class_1293 implements TensuraMobEffectInstance {
    public static final int INFINITE = -1;
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean showParticles;
    private final boolean showIcon;
    private UUID source;
    private ManasSkill sourceAbility;

    public class_1293(class_6880<class_1291> effect) {
        this(effect, 0, 0);
    }

    public class_1293(class_6880<class_1291> effect, int duration) {
        this(effect, duration, 0);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.type = effect;
        this.duration = duration;
        this.amplifier = Math.max(0, Math.min(255, amplifier));
        this.ambient = ambient;
        this.showParticles = visible;
        this.showIcon = showIcon;
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    public boolean method_5591() {
        return ambient;
    }

    public boolean method_5581() {
        return showParticles;
    }

    public boolean method_5592() {
        return showIcon;
    }

    public boolean method_48559() {
        return duration == INFINITE;
    }

    public boolean isActive() {
        return method_48559() || duration > 0;
    }

    // Host side: one tick; false once the effect should go (its time ran out or its update said so).
    public boolean update(class_1309 entity) {
        if (!isActive()) {
            return false;
        }
        int time = method_48559() ? entity.field_6012 : duration;
        if (type.value().method_5552(time, amplifier) && !type.value().method_5572(entity, amplifier)) {
            return false;
        }
        if (!method_48559()) {
            duration--;
        }
        return isActive();
    }

    // Host side: whether this instance should replace the one already on an entity.
    public boolean upgrades(class_1293 old) {
        if (amplifier != old.amplifier) {
            return amplifier > old.amplifier;
        }
        return method_48559() ? !old.method_48559() : !old.method_48559() && duration > old.duration;
    }

    @Override
    public boolean tensura$hasSource() {
        return source != null;
    }

    @Override
    public @Nullable UUID tensura$getSource() {
        return source;
    }

    @Override
    public @Nullable ManasSkill tensura$getSourceAbility() {
        return sourceAbility;
    }

    @Override
    public void tensura$setSource(@Nullable UUID source, @Nullable ManasSkill ability) {
        this.source = source;
        this.sourceAbility = ability;
    }

    @Override
    public String toString() {
        // Minecraft uses the translation key, adds " x N" only when the amplifier is above 0, and
        // notes hidden particles or icon; this stub does none of that.
        return type.value() + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
