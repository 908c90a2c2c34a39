/*
 * Boots the game, then creates an entity in a client world for each of the mod's 17 entity types.
 * For each one it checks that a renderer is found and that rendering leaves a GeoRenderer draw for
 * that entity, and it finally checks the horn parts of the WrathOni model layer.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.entity.model.WrathOni;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2378;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5455;
import net.minecraft.class_630;
import net.minecraft.class_638;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.renderer.GeoRenderer;

class ClientBootTest {
    @Test
    void everyEntityTypeRendersAndTheHornLayerBakes() {
        Game.boot();
        class_310 mc = class_310.method_1551();
        class_638 world = new class_638();
        class_2378<class_1299<?>> types = class_5455.GLOBAL.method_30530(class_7924.field_41266);
        List<class_1299<?>> ours = types.getIds().stream().filter(id -> id.method_12836().equals("tensura_kumodesu"))
                .<class_1299<?>>map(types::get).toList();
        assertEquals(17, ours.size());
        for (class_1299<?> type : ours) {
            class_1297 entity = type.method_5883(world);
            assertNotNull(mc.method_1561().method_3953(entity), type.toString());
            // Cleared per type so the check below sees only draws from this render call; a draw
            // counts only if it is for this entity and is not a re-render.
            GeoRenderer.DRAWS.clear();
            mc.method_1561().render(entity, 1.0F, new class_4587(), new class_4597.Recorder(), 0xF000F0);
            assertTrue(GeoRenderer.DRAWS.stream().anyMatch(d -> d.animatable() == entity && !d.reRender()), type.toString());
        }

        class_630 head = mc.method_31974().method_32072(WrathOni.LAYER_LOCATION).method_32086("head");
        for (String horn : List.of("RightHorn", "LeftHorn")) {
            for (String piece : List.of("Bottom", "Middle", "Top")) {
                // For horn "RightHorn" and piece "Bottom" this gives "RightBottom", looked up
                // under head/RightHorn, and each such part must have exactly 2 children.
                String name = horn.replace("Horn", "") + piece;
                assertEquals(2, head.method_32086(horn).method_32086(name).children.size(), name);
            }
        }
    }
}
