// Stand-in for Fabric Loader's mod metadata, not the real library: one fabric.mod.json, read with Gson.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ModMetadata {
    public final String id;
    public final Set<String> provides = new LinkedHashSet<>();
    public final Set<String> depends = new LinkedHashSet<>();
    public final Map<String, List<String>> entrypoints = new LinkedHashMap<>();
    public final List<String> clientMixins = new ArrayList<>();
    public final List<String> serverMixins = new ArrayList<>();

    private ModMetadata(JsonObject json) {
        id = json.get("id").getAsString();
        if (json.has("provides")) {
            json.getAsJsonArray("provides").forEach(e -> provides.add(e.getAsString()));
        }
        if (json.has("depends")) {
            // This stub keeps only the keys of depends, so the version ranges Fabric Loader checks
            // are ignored.
            json.getAsJsonObject("depends").entrySet().forEach(e -> depends.add(e.getKey()));
        }
        if (json.has("entrypoints")) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("entrypoints").entrySet()) {
                List<String> classes = entrypoints.computeIfAbsent(e.getKey(), k -> new ArrayList<>());
                e.getValue().getAsJsonArray().forEach(v -> classes.add(v.isJsonObject() ? v.getAsJsonObject().get("value").getAsString() : v.getAsString()));
            }
        }
        if (json.has("mixins")) {
            for (JsonElement e : json.getAsJsonArray("mixins")) {
                String config = e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString();
                String env = e.isJsonObject() && e.getAsJsonObject().has("environment") ? e.getAsJsonObject().get("environment").getAsString() : "*";
                if (!env.equals("server")) {
                    clientMixins.add(config);
                }
                if (!env.equals("client")) {
                    serverMixins.add(config);
                }
            }
        }
    }

    /** Every fabric.mod.json the loader sees, once per mod id, ordered so a mod comes after those it depends on. */
    public static List<ModMetadata> discover(ClassLoader loader) {
        Map<String, ModMetadata> byId = new LinkedHashMap<>();
        try {
            // This stub reads fabric.mod.json only from the class path; Fabric Loader also scans
            // the mods folder and nested jar-in-jar mods.
            Enumeration<URL> urls = loader.getResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    ModMetadata mod = new ModMetadata(new JsonParser().parse(reader).getAsJsonObject());
                    byId.putIfAbsent(mod.id, mod);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<ModMetadata> ordered = new ArrayList<>();
        Set<String> visiting = new HashSet<>();
        for (ModMetadata mod : byId.values()) {
            visit(mod, byId.values(), ordered, visiting);
        }
        return ordered;
    }

    private static void visit(ModMetadata mod, Iterable<ModMetadata> all, List<ModMetadata> ordered, Set<String> visiting) {
        if (ordered.contains(mod)) {
            return;
        }
        if (!visiting.add(mod.id)) {
            throw new IllegalStateException("Dependency cycle through mod " + mod.id);
        }
        // A dependency that no discovered mod satisfies is skipped here without error, while
        // Fabric Loader refuses to start.
        for (String dep : mod.depends) {
            for (ModMetadata other : all) {
                if (other != mod && (other.id.equals(dep) || other.provides.contains(dep))) {
                    visit(other, all, ordered, visiting);
                }
            }
        }
        visiting.remove(mod.id);
        ordered.add(mod);
    }
}
