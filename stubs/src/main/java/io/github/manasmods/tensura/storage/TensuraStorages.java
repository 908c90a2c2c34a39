// Stand-in for the host mod's per-entity storages, not the real one: EP, spirits, consumed items, ability slots, spiritual hits.
package io.github.manasmods.tensura.storage;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.storage.StorageKey;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.storage.spirit.ISpiritWielder;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1792;

import org.jetbrains.annotations.Nullable;

public class TensuraStorages {
    private static final StorageKey<EntityData> KEY = holder -> new EntityData();

    public static EntityData getDataFrom(class_1297 entity) {
        return entity.manasCore$getStorage(KEY);
    }

    public static ISpiritWielder getSpiritFrom(class_1297 entity) {
        return getDataFrom(entity);
    }

    public static double getEP(class_1297 entity) {
        return getDataFrom(entity).ep;
    }

    public static void setEP(class_1297 entity, double ep) {
        getDataFrom(entity).ep = ep;
    }

    public record SpiritualHurt(@Nullable class_1297 attacker, class_1282 source, float amount) {
    }

    public static class EntityData implements ISpiritWielder {
        private double ep;
        private final Map<Element, SpiritualMagic.SpiritLevel> spirits = new EnumMap<>(Element.class);
        private final Map<class_1792, Integer> consumed = new HashMap<>();
        private final Set<ManasSkill> slots = new HashSet<>();
        private final List<SpiritualHurt> spiritualHurts = new ArrayList<>();

        @Override
        public SpiritualMagic.SpiritLevel getSpiritLevel(Element element) {
            return spirits.getOrDefault(element, SpiritualMagic.SpiritLevel.NONE);
        }

        @Override
        public void setSpiritLevel(Element element, SpiritualMagic.SpiritLevel level) {
            spirits.put(element, level);
        }

        public void consumeItem(class_1792 item, int count) {
            consumed.merge(item, count, Integer::sum);
        }

        public int getConsumed(class_1792 item) {
            return consumed.getOrDefault(item, 0);
        }

        public boolean isInSlot(ManasSkill skill) {
            return slots.contains(skill);
        }

        public void setSlot(ManasSkill skill, boolean inSlot) {
            if (inSlot) slots.add(skill); else slots.remove(skill);
        }

        public List<SpiritualHurt> getSpiritualHurts() {
            return spiritualHurts;
        }
    }
}
