/*
 * Adds a client-side wall-climbing movement for players who have the SPIDERMOVEMENT skill toggled.
 * init registers the entity renderers and hooks onClientTick to the end of every client tick. Each
 * tick scans the blocks around the local player's box. If a non-empty block sits beside the box
 * while the player moves horizontally or sneaks, the vertical speed is overridden and field_6017
 * is cleared.
 */
package com.lantenex.tensura_kumodesu.client;

import com.lantenex.tensura_kumodesu.client.renderer.KumodesuEntityRenderer;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import dev.architectury.event.events.client.ClientTickEvent;

import io.github.manasmods.tensura.ability.SkillUtils;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_310;

public class KumodesuClient {

    public static void init() {
        KumodesuEntityRenderer.register();

        ClientTickEvent.CLIENT_POST.register(KumodesuClient::onClientTick);
    }

    private static void onClientTick(class_310 minecraft) {
        class_1657 player = minecraft.field_1724;
        if (player == null) return;
        if (player.method_7325()) return;

        if (!SkillUtils.isSkillToggled(player, KumoIntrinsicSkills.SPIDERMOVEMENT.get())) {
            return;
        }

        class_238 aabb = player.method_5829();
        boolean stuck = false;

        // The bounds widen the box by 0.01 on X and Z and by 0.1 at the top, so blocks that only
        // touch it are scanned: a box from x=10.0 to 10.6 gives minX=floor(9.99)=9 and reaches a
        // wall at x=9, while a box from 10.3 to 10.9 scans only column 10.
        int minX = (int) Math.floor(aabb.field_1323 - 0.01);
        int maxX = (int) Math.floor(aabb.field_1320 + 0.01);
        int minY = (int) Math.floor(aabb.field_1322);
        int maxY = (int) Math.floor(aabb.field_1325 + 0.1);
        int minZ = (int) Math.floor(aabb.field_1321 - 0.01);
        int maxZ = (int) Math.floor(aabb.field_1324 + 0.01);

        // Look for a solid block right next to the player's box, but not overlapping it
        search:
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                for (int z = minZ; z <= maxZ; z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = player.method_37908().method_8320(pos);

                    if (state.method_26215()) continue;

                    class_265 shape = state.method_26220(player.method_37908(), pos);
                    if (shape.method_1110()) continue;

                    // Compares the full cube at pos with the box, not the block's shape: blocks
                    // the player already overlaps are skipped, and the first one that only borders
                    // the box ends the whole search.
                    if (!aabb.method_994(new class_238(pos))) {
                        stuck = true;
                        break search;
                    }
                }
            }
        }

        if (stuck) {
            // Any nonzero horizontal velocity counts here, not only forward input.
            boolean pressingForward = player.method_18798().field_1352 != 0 || player.method_18798().field_1350 != 0;

            if (pressingForward || player.method_18276()) {

                class_238 boundingBox = player.method_5829();
                boolean hasRoofAbove = player.method_37908().method_8587(player, boundingBox);
                double currentY = player.method_18798().field_1351;
                double targetY;

                // Sneaking or holding the field_1903 key caps vertical speed at 0; otherwise the
                // result of method_8587 picks between a climb of at least 0.2 and holding at 0.
                if (player.method_18276() || minecraft.field_1690.field_1903.method_1434()) {
                    targetY = Math.min(currentY, 0.0);
                } else if (hasRoofAbove) {
                    targetY = Math.max(currentY, 0.2);
                } else {
                    targetY = 0.0;
                }

                player.method_18800(player.method_18798().field_1352, targetY, player.method_18798().field_1350);
                player.field_6017 = 0;
            }
        }
    }
}
