/*
 * Checks, after one full boot, how many entries the mod's namespace holds in each registry. It
 * also checks that specific ids and the link between the egg block and its item exist, that every
 * entity type has an attribute definition, and that the config file was written.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.blocks.KumodesuBlocks;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import java.nio.file.Files;

import net.minecraft.class_1299;
import net.minecraft.class_1747;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class BootTest {
    private static long count(class_5321<? extends class_2378<?>> key) {
        // Counts only ids whose method_12836() is "tensura_kumodesu", so entries of the base game
        // and other mods never affect the figures.
        return class_5455.GLOBAL.method_30530(key).getIds().stream()
                .filter(id -> id.method_12836().equals("tensura_kumodesu")).count();
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655("tensura_kumodesu", path);
    }

    @Test
    void bootRegistersEverythingAndWritesTheConfig() {
        Game.boot();
        assertEquals(6, count(class_7924.field_41208));
        assertEquals(2, count(class_7924.field_41251));
        assertTrue(class_5455.GLOBAL.method_30530(class_7924.field_41251).containsId(id("eye_height")));
        assertTrue(class_5455.GLOBAL.method_30530(class_7924.field_41251).containsId(id("shadow_size")));
        // Must match the 22 suppliers in KumodesuRaces.
        assertEquals(22, count(RaceAPI.getRaceRegistryKey()));
        // One extra, seven intrinsic and six unique skills: 1 + 7 + 6 = 14.
        assertEquals(14, count(SkillAPI.getSkillRegistryKey()));
        assertEquals(17, count(class_7924.field_41266));
        // Every entity type in the namespace must have a definition in class_5135, checked one by
        // one so that a failure names the type's id.
        for (class_2960 typeId : class_5455.GLOBAL.method_30530(class_7924.field_41266).getIds()) {
            if (typeId.method_12836().equals("tensura_kumodesu")) {
                class_1299<?> type = class_5455.GLOBAL.method_30530(class_7924.field_41266).get(typeId);
                assertTrue(class_5135.hasDefinitionFor(type), typeId.toString());
            }
        }
        class_1299<?> taratect = class_5455.GLOBAL.method_30530(class_7924.field_41266).get(id("taratect"));
        // Pins the exact value that the taratect type's definition holds for
        // class_5134.field_23716.
        assertEquals(119.0, class_5135.get(taratect).getValues().get(class_5134.field_23716));

        assertEquals(KumodesuBlocks.TARATECT_EGG.get(), class_5455.GLOBAL.method_30530(class_7924.field_41254).get(id("taratect_egg")));
        // The item registered under the same name must be a class_1747, and the block's
        // method_8389 must return that same item, the one KumodesuItems builds from this block.
        class_1747 eggItem = assertInstanceOf(class_1747.class, class_5455.GLOBAL.method_30530(class_7924.field_41197).get(id("taratect_egg")));
        assertEquals(eggItem, KumodesuBlocks.TARATECT_EGG.get().method_8389());
        assertTrue(Files.isRegularFile(ConfigRegistry.getConfigFile(TaratectConfig.class)));
    }
}
