/*
 * Draws a race-chosen mob at the position of client players. The player's race selects an entity
 * type from a lazily built static table, and a mob of that type is created once per player UUID
 * and reused while its type and world still match. Each render copies the player's position, age,
 * interpolated angles and walk state onto the mob, with extra head, limb, crouch and owner state
 * for SmallLesserTaratectEntity. The mob is then drawn through the entity render dispatcher under
 * a rotated, lowered pose.
 */
package com.lantenex.tensura_kumodesu.client.renderer.layers;

import com.lantenex.tensura_kumodesu.entity.taratect.SmallLesserTaratectEntity;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3887;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_7833;
import net.minecraft.class_897;

public class TaratectLayer extends class_3887<class_742, class_591<class_742>> {

    /**
     * Race-to-entity-type table built on the first getRaceMap call; once initialized is set, later
     * calls return it without rebuilding.
     */
    private static Map<ManasRace, class_1299<? extends class_1297>> raceToEntityMap = null;
    private static boolean initialized = false;

    /**
     * Resolves a RegistrySupplier with get, returns any other object cast unchanged, and turns an
     * exception from get into null, so one unavailable entry cannot stop the table from being
     * built.
     */
    private static <T> T safeGet(Object supplier) {
        try {
            if (!(supplier instanceof RegistrySupplier<?> rs)) return (T) supplier;
            return (T) rs.get();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Adds the pair only when both values resolve to non-null; a failed pair is simply absent, and
     * the layer then draws nothing for that race.
     */
    private static void register(Map<ManasRace, class_1299<? extends class_1297>> map, Object raceSupplier, Object entitySupplier) {
        ManasRace race = safeGet(raceSupplier);
        class_1299<? extends class_1297> entity = safeGet(entitySupplier);
        if (race != null && entity != null) {
            map.put(race, entity);
        }
    }

    private static Map<ManasRace, class_1299<? extends class_1297>> getRaceMap() {
        if (initialized) {
            return raceToEntityMap;
        }

        // Entries skipped here stay missing for the rest of the session, because initialized is
        // set even when some lookups failed.
        Map<ManasRace, class_1299<? extends class_1297>> map = new HashMap<>();
        register(map, KumodesuRaces.SMALL_LESSER_TARATECT, KumodesuEntities.SMALL_LESSER_TARATECT);
        register(map, KumodesuRaces.ORTHOCADINAHT, KumodesuEntities.ORTHOCADINAHT);
        register(map, KumodesuRaces.SMALL_TARATECT, KumodesuEntities.SMALL_TARATECT);
        register(map, KumodesuRaces.TARATECT, KumodesuEntities.TARATECT);
        register(map, KumodesuRaces.GREAT_TARATECT, KumodesuEntities.GREAT_TARATECT);
        register(map, KumodesuRaces.GREATER_TARATECT, KumodesuEntities.GREATER_TARATECT);
        register(map, KumodesuRaces.ARCH_TARATECT, KumodesuEntities.ARCH_TARATECT);
        register(map, KumodesuRaces.QUEEN_TARATECT, KumodesuEntities.QUEEN_TARATECT);
        register(map, KumodesuRaces.SMALL_POISON_TARATECT, KumodesuEntities.SMALL_POISON_TARATECT);

        register(map, KumodesuRaces.ZOA_ELE, KumodesuEntities.ZOA_ELE);
        register(map, KumodesuRaces.EDE_SAINE, KumodesuEntities.EDE_SAINE);
        register(map, KumodesuRaces.ZANA_HOROWA, KumodesuEntities.ZANA_HOROWA);
        register(map, KumodesuRaces.ARACHNE, KumodesuEntities.ARACHNE);

        register(map, KumodesuRaces.LESSER_TARATECT, KumodesuEntities.LESSER_TARATECT);
        register(map, KumodesuRaces.LESSER_POISON_TARATECT, KumodesuEntities.LESSER_POISON_TARATECT);
        register(map, KumodesuRaces.POISON_TARATECT, KumodesuEntities.POISON_TARATECT);
        register(map, KumodesuRaces.GREAT_POISON_TARATECT, KumodesuEntities.GREAT_POISON_TARATECT);

        raceToEntityMap = map;
        initialized = true;
        return raceToEntityMap;
    }

    /**
     * One mob instance per player UUID; an entry is replaced when its type or world no longer
     * matches.
     */
    private final Map<UUID, class_1297> entityCache = new HashMap<>();

    /**
     * The context is not used, and the parent renderer passed up is null.
     */
    public TaratectLayer(class_5617.class_5618 context) {
        super(null);
    }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 buffer, int packedLight, class_742 player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        class_310 mc = class_310.method_1551();
        // Returns until field_1687 is set.
        if (mc.field_1687 == null) return;

        Optional<ManasRace> raceOpt = RaceAPI.getRaceFrom(player).getRace().map(ManasRaceInstance::getRace);
        if (raceOpt.isEmpty()) return;

        ManasRace race = raceOpt.get();

        // Races without a mapped type, like players with no race, draw nothing.
        class_1299<? extends class_1297> entityType = getRaceMap().get(race);
        if (entityType == null) return;

        UUID id = player.method_5667();
        class_1297 taratectEntity = entityCache.get(id);

        // A new mob is created when the player's race now maps to a different entity type, or when
        // the player is now in another world (a dimension change or a reconnect).
        if (taratectEntity == null || taratectEntity.method_5864() != entityType || taratectEntity.method_37908() != player.method_37908()) {
            try {
                // A null result or a thrown exception skips this frame without caching anything,
                // so creation is tried again on the next render.
                taratectEntity = entityType.method_5883(player.method_37908());
                if (taratectEntity == null) return;
                entityCache.put(id, taratectEntity);
            } catch (Exception ignored) {
                return;
            }
        }

        // The mob is re-synced every frame: it is placed at the player's coordinates and given the
        // player's field_6012, zero velocity and method_24830(true).
        taratectEntity.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
        taratectEntity.field_6012 = player.field_6012;
        taratectEntity.method_18800(0, 0, 0);
        taratectEntity.method_24830(true);

        // Each angle blends the last and current values with partialTicks: a previous value of 10,
        // a current value of 20 and a partial of 0.5 give 15.
        float headYaw = class_3532.method_16439(partialTicks, player.field_6259, player.field_6241);
        float bodyYaw = class_3532.method_16439(partialTicks, player.field_6220, player.field_6283);
        float playerPitch = class_3532.method_16439(partialTicks, player.field_6004, player.method_36455());

        // Head yaw is made relative to the body and wrapped by method_15393: a head of 170 and a
        // body of -170 give 340, which wraps to -20.
        float relativeHeadYaw = class_3532.method_15393(headYaw - bodyYaw);
        if (taratectEntity instanceof SmallLesserTaratectEntity smallLesser) {
            smallLesser.setCustomHeadRotation(relativeHeadYaw, playerPitch);
            smallLesser.setLimbSwing(limbSwing);
            smallLesser.setLimbSwingAmount(limbSwingAmount);
            // Moving means the value from field_42108's method_48566 exceeds 0.01, and setOwner
            // hands the mob its player again on each frame.
            boolean moving = player.field_42108.method_48566() > 0.01f;
            boolean crouching = player.method_18276();
            smallLesser.setPlayerState(moving, crouching);
            smallLesser.setOwner(player);
        }

        poseStack.method_22903();

        poseStack.method_22907(class_7833.field_40714.rotationDegrees(180.0f));
        // ARACHNE is lowered a further 0.7: standing gives -2.2, and pose field_18081 gives -2.08
        // instead of -1.38.
        float bonus = race == safeGet(KumodesuRaces.ARACHNE) ? 0.7f : 0.0f;
        if (player.method_18376() == class_4050.field_18081) {
            poseStack.method_22904(0, -1.38 - bonus, 0);
        } else {
            poseStack.method_22904(0, -1.5 - bonus, 0);
        }

        // Rendered through the mob's own renderer with yaw 0 and the player's light, inside the
        // pushed pose, so the rotation and offset end at the pop.
        class_897<? super class_1297> renderer = mc.method_1561().method_3953(taratectEntity);
        if (renderer != null) {
            renderer.method_3936(taratectEntity, 0.0f, partialTicks, poseStack, buffer, packedLight);
        }

        poseStack.method_22909();
    }
}
