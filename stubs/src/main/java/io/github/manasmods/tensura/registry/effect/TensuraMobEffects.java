// Stand-in for the host mod's effects, not the real one: FATAL_POISON and holder look-up for any registered effect.
package io.github.manasmods.tensura.registry.effect;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.effect.template.TensuraMobEffectInstance;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class TensuraMobEffects {
    private static final DeferredRegister<class_1291> EFFECTS = DeferredRegister.create("tensura", class_7924.field_41208);
    public static final RegistrySupplier<class_1291> FATAL_POISON = EFFECTS.register("fatal_poison", FatalPoison::new);

    public static void init() {
        EFFECTS.register();
    }

    public static class_6880<class_1291> getReference(RegistrySupplier<? extends class_1291> effect) {
        return class_5455.GLOBAL.method_30530(class_7924.field_41208).method_40290(class_5321.method_29179(class_7924.field_41208, effect.getId()));
    }

    // One point of FATAL_POISON damage per amplifier level each second, credited to the effect's source.
    private static class FatalPoison extends TensuraMobEffect {
        FatalPoison() {
            super(class_4081.field_18272, 0x4E9331);
        }

        @Override
        public boolean method_5552(int duration, int amplifier) {
            return duration % 20 == 0;
        }

        @Override
        public boolean method_5572(class_1309 entity, int amplifier) {
            class_1293 instance = entity.method_6112(getReference(FATAL_POISON));
            TensuraMobEffectInstance source = instance;
            entity.method_5643(TensuraDamageHelper.getUUIDDamageSource(TensuraDamageTypes.FATAL_POISON, entity.method_37908(),
                    source == null ? null : source.tensura$getSource(), source == null ? null : source.tensura$getSourceAbility()), amplifier + 1F);
            return true;
        }
    }
}
