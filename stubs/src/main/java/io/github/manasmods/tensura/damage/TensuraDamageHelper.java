// Stand-in for the host mod's damage helpers, not the real one.
package io.github.manasmods.tensura.damage;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.class_8110;

import org.jetbrains.annotations.Nullable;

public class TensuraDamageHelper {
    private static final class_5321<class_8110> PLAYER_ATTACK = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", "player_attack"));
    private static final class_5321<class_8110> MOB_ATTACK = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", "mob_attack"));

    public static boolean isPhysicalAttack(class_1282 source) {
        return source.method_49708(PLAYER_ATTACK) || source.method_49708(MOB_ATTACK);
    }

    public static boolean isFireDamage(class_1282 source) {
        return source.method_48789(class_8103.field_42246);
    }

    public static class_1282 getUUIDDamageSource(class_5321<class_8110> type, class_1937 level, @Nullable UUID uuid, @Nullable ManasSkill ability) {
        class_1297 attacker = uuid != null && level instanceof class_3218 server ? server.method_14190(uuid) : null;
        return TensuraDamageTypes.getEntityDamageSource(level, type, attacker).tensura$setAbility(ability);
    }

    // Spiritual hits skip the damage hooks: recorded on the target and taken straight off its health.
    public static boolean directSpiritualHurt(class_1309 target, @Nullable class_1297 attacker, class_1282 source, float amount) {
        if (amount <= 0F || target.method_6032() <= 0F) return false;
        TensuraStorages.getDataFrom(target).getSpiritualHurts().add(new TensuraStorages.SpiritualHurt(attacker, source, amount));
        target.method_6033(Math.max(0F, target.method_6032() - amount));
        return true;
    }
}
