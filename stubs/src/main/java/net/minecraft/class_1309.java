// Stand-in for Minecraft's LivingEntity, not the real game: attributes, health, damage with ManasCore's hooks, status effects, equipment and a brain.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

public class class_1309 extends class_1297 {
    public static final List<DamageHook> HURT_HOOKS = new CopyOnWriteArrayList<>();
    public static final List<DamageHook> DAMAGED_HOOKS = new CopyOnWriteArrayList<>();
    public static final List<Consumer<class_1309>> TICK_HOOKS = new CopyOnWriteArrayList<>();
    private final Map<class_1320, class_1324> attributes = new LinkedHashMap<>();
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final class_4095<?> brain;
    private float health;
    private boolean dead;
    private boolean baby;
    private class_1309 attacker;
    private class_1282 lastDamageSource;
    public final class_8080 field_42108 = new class_8080();
    public float field_6220;
    public float field_6283;
    public float field_6259;
    public float field_6241;

    public interface DamageHook {
        float apply(class_1309 target, class_1282 source, float amount);
    }

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5135.get(type);
        (defaults != null ? defaults : method_26827().method_26866()).getValues()
                .forEach((holder, base) -> attributes.put(holder.value(), new class_1324(holder, base)));
        // Attributes outside the type's defaults are filled in here from the extra lists.
        // Minecraft's attribute container holds only the type's defaults and gives null for any
        // other attribute.
        for (class_6880<class_1320> extra : extras()) {
            attributes.computeIfAbsent(extra.value(), a -> new class_1324(extra, a.getDefaultValue()));
        }
        this.health = method_6063();
        this.brain = method_28306().createBrain();
    }

    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718)
                .method_26867(class_5134.field_23719).method_26867(class_5134.field_23724)
                .method_26867(class_5134.field_47761).method_26867(class_5134.GENERIC_SCALE);
    }

    private List<class_6880<class_1320>> extras() {
        List<class_6880<class_1320>> extras = new ArrayList<>(class_5135.GENERIC_EXTRAS);
        if (this instanceof class_1657) {
            extras.addAll(class_5135.PLAYER_EXTRAS);
        }
        return extras;
    }

    @Nullable
    public class_1324 method_5996(class_6880<class_1320> attribute) {
        class_1324 instance = attributes.get(attribute.value());
        if (instance == null) {
            // An extra registered after this entity was made is added on first use.
            for (class_6880<class_1320> extra : extras()) {
                if (extra.value() == attribute.value()) {
                    instance = new class_1324(extra, extra.value().getDefaultValue());
                    attributes.put(extra.value(), instance);
                }
            }
        }
        return instance;
    }

    public double method_45325(class_6880<class_1320> attribute) {
        class_1324 instance = method_5996(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.value() + " on " + this);
        }
        return instance.method_6194();
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = class_3532.method_15363(health, 0.0F, method_6063());
    }

    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    public float method_55693() {
        class_1324 scale = method_5996(class_5134.GENERIC_SCALE);
        return scale == null ? 1.0F : (float) scale.method_6194();
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !method_29504();
    }

    public boolean method_6109() {
        return baby;
    }

    public void setBaby(boolean baby) {
        this.baby = baby;
    }

    @Nullable
    public class_1309 method_6065() {
        return attacker;
    }

    @Nullable
    public class_1282 getLastDamageSource() {
        return lastDamageSource;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // No armor, enchantment or absorption reduction and no invulnerability window after a hit
        // apply here, unlike Minecraft; the amount changes only through the two hook lists, and
        // health falls by what the damaged hooks return.
        if (method_37908().field_9236 || method_29504() || dead || amount <= 0) {
            return false;
        }
        for (DamageHook hook : HURT_HOOKS) {
            amount = hook.apply(this, source, amount);
        }
        if (amount <= 0) {
            return false;
        }
        if (source.method_5529() instanceof class_1309 living) {
            this.attacker = living;
        }
        this.lastDamageSource = source;
        for (DamageHook hook : DAMAGED_HOOKS) {
            amount = hook.apply(this, source, amount);
        }
        method_6033(health - amount);
        if (method_29504()) {
            method_6078(source);
        }
        return true;
    }

    /**
     * The entity leaves the world's list at once here; Minecraft instead drops loot and keeps the
     * body for a short death animation before removing it.
     */
    public void method_6078(class_1282 source) {
        if (!dead) {
            dead = true;
            method_37908().removeEntity(this);
        }
    }

    public boolean method_6121(class_1297 target) {
        float damage = (float) method_45325(class_5134.field_23721);
        class_8109 sources = method_37908().method_48963();
        class_1282 source = this instanceof class_1657 player ? sources.method_48802(player) : sources.method_48812(this);
        return target.method_5643(source, damage);
    }

    public boolean method_6092(class_1293 instance) {
        class_1291 effect = instance.method_5579().value();
        class_1293 old = effects.get(effect);
        if (old != null && !instance.upgrades(old)) {
            return false;
        }
        if (old != null) {
            effect.removeModifiers(this);
        }
        effects.put(effect, instance);
        effect.applyModifiers(this, instance.method_5578());
        return true;
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        class_1293 removed = effects.remove(effect.value());
        if (removed != null) {
            effect.value().removeModifiers(this);
        }
        return removed != null;
    }

    @Nullable
    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect.value());
    }

    public Collection<class_1293> method_6026() {
        return new ArrayList<>(effects.values());
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    protected class_4095.class_5303<?> method_28306() {
        return new class_4095.class_5303<>();
    }

    public class_4095<?> method_18868() {
        return brain;
    }

    @Override
    public void method_5773() {
        field_6220 = field_6283;
        field_6259 = field_6241;
        super.method_5773();
        if (!method_5805()) {
            return;
        }
        if (!method_37908().field_9236) {
            tickStatusEffects();
        }
        for (Consumer<class_1309> hook : TICK_HOOKS) {
            hook.accept(this);
        }
        field_42108.updateLimbs(Math.min((float) lastHorizontalMove * 4.0F, 1.0F), 0.4F);
        if (health > method_6063()) {
            health = method_6063();
        }
    }

    private void tickStatusEffects() {
        for (class_1293 instance : new ArrayList<>(effects.values())) {
            class_1291 effect = instance.method_5579().value();
            if (!instance.update(this) && effects.get(effect) == instance) {
                effects.remove(effect);
                effect.removeModifiers(this);
            }
        }
    }
}
