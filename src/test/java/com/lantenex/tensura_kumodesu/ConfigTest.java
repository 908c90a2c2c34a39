/*
 * Shows that editing the taratect width in the written config file changes the next boot. One
 * child JVM boots a fresh game folder and reports figures from the defaults. The test then raises
 * the width by 0.5 in that file, and a second child JVM on the same folder must report figures
 * derived from the new value.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    private static final Gson GSON = new Gson();

    // Boots a child JVM on the game folder and returns what ConfigTestMain prints: box width, box height, width modifier.
    private static double[] boot(Path gameDir) throws Exception {
        // Reuses this JVM's first -javaagent argument for the child; orElseThrow stops the test
        // when there is none.
        String agent = ManagementFactory.getRuntimeMXBean().getInputArguments().stream()
                .filter(arg -> arg.startsWith("-javaagent:")).findFirst().orElseThrow();
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), agent,
                "-Dfabric.gameDir=" + gameDir, "-cp", System.getProperty("java.class.path"), ConfigTestMain.class.getName())
                .redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes()).strip();
        assertEquals(0, process.waitFor(), out);
        // Only the last output line is parsed, so earlier log lines from the child are ignored.
        String[] figures = out.substring(out.lastIndexOf('\n') + 1).split(" ");
        return new double[] {Double.parseDouble(figures[0]), Double.parseDouble(figures[1]), Double.parseDouble(figures[2])};
    }

    private static void assertFigures(double[] figures, float width, float height) {
        assertEquals(0.6f * width, figures[0], 1e-6);
        assertEquals(1.8f * height, figures[1], 1e-6);
        // With width 1.5 and height 1.0 this expects 0.9, 1.8 and 0.5.
        assertEquals(width - 1, figures[2], 1e-6);
    }

    @Test
    void anEditedWidthIsReadOnTheNextBoot(@TempDir Path gameDir) throws Exception {
        Game.boot();
        double[] first = boot(gameDir);
        // Only the file name comes from ConfigRegistry; the file itself is the one the child wrote
        // under gameDir/config.
        Path file = gameDir.resolve("config").resolve(ConfigRegistry.getConfigFile(TaratectConfig.class).getFileName());
        JsonObject config = GSON.fromJson(Files.readString(file), JsonObject.class);
        JsonObject section = config.getAsJsonObject("Taratect");
        float width = section.get("width").getAsFloat();
        float height = section.get("height").getAsFloat();
        assertFigures(first, width, height);

        section.addProperty("width", width + 0.5f);
        Files.writeString(file, config.toString());
        assertFigures(boot(gameDir), width + 0.5f, height);
    }
}
