// Stand-in host's example run, not part of any real library: boots the mods on the class path as Fabric does and
// prints what the mod registered and where its config went; with -Dkumodesu.datagen=DIR it runs the data generator.
package net.fabricmc.loader.impl;

import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.MixinAgent;
import net.minecraft.class_1299;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5135;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7924;

public final class Example {
    private static final String MOD_ID = "tensura_kumodesu";

    public static void main(String[] args) throws IOException {
        String datagen = System.getProperty("kumodesu.datagen", "");
        if (!datagen.isEmpty()) {
            Path out = Path.of(datagen).toAbsolutePath();
            Knot.runDatagen(out);
            try (Stream<Path> files = Files.walk(out)) {
                files.filter(Files::isRegularFile).sorted().forEach(file -> System.out.println("wrote " + file));
            }
            return;
        }
        Knot.boot(EnvType.CLIENT);
        System.out.println("mixin errors: " + MixinAgent.errors().size());
        List<class_5321<? extends class_2378<?>>> keys = List.of(class_7924.field_41208, class_7924.field_41251,
                class_7924.field_41254, class_7924.field_41197, class_7924.field_41266, RaceAPI.getRaceRegistryKey(),
                SkillAPI.getSkillRegistryKey());
        for (class_5321<? extends class_2378<?>> key : keys) {
            class_2378<?> registry = class_5455.GLOBAL.method_30530(key);
            List<class_2960> ids = registry.getIds().stream().filter(id -> id.method_12836().equals(MOD_ID))
                    .sorted((a, b) -> a.toString().compareTo(b.toString())).toList();
            System.out.println(key.method_29177() + ": " + ids.size());
            for (class_2960 id : ids) {
                Object entry = registry.get(id);
                String extra = entry instanceof class_1299<?> type
                        ? "  (max health " + class_5135.get(type).getValues().get(class_5134.field_23716) + ")" : "";
                System.out.println("  " + id + extra);
            }
        }
        try (Stream<Path> files = Files.list(FabricLoader.getInstance().getConfigDir())) {
            files.sorted().forEach(file -> System.out.println("config: " + file.toAbsolutePath()));
        }
    }
}
