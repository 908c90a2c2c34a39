/*
 * Boots in its own process, builds a taratect entity and a player in a new server world, gives the
 * player the TARATECT race, and prints three figures in the order that ConfigTest splits them.
 */
package com.lantenex.tensura_kumodesu;

import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

/**
 * Run by ConfigTest in a child JVM: boots, then prints the taratect box and the TARATECT race's width modifier.
 */
public final class ConfigTestMain {
    private ConfigTestMain() {
    }

    public static void main(String[] args) {
        Game.boot();
        class_3218 world = new class_3218(0);
        class_1297 taratect = KumodesuEntities.TARATECT.get().method_5883(world);
        class_1657 player = new class_1657(world);
        RaceAPI.getRaceFrom(player).setRace(KumodesuRaces.TARATECT.get());
        // ConfigTest expects this modifier to equal the configured width minus 1.
        double modifier = player.method_5996(TensuraAttributes.WIDTH_MULTIPLIER).method_6199(ManasRace.DEFAULT_RACE_ID).value();
        System.out.println(taratect.method_17681() + " " + taratect.method_17682() + " " + modifier);
        // Ends with code 0, which ConfigTest asserts before reading the output.
        System.exit(0);
    }
}
