// Stand-in for GeckoLib's baked model, not the real library: the bone tree read from a Bedrock geo file.
package software.bernie.geckolib.cache.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class BakedGeoModel {
    private final List<GeoBone> topLevelBones;
    private final List<GeoBone> allBones;

    public BakedGeoModel(List<GeoBone> topLevelBones, List<GeoBone> allBones) {
        this.topLevelBones = topLevelBones;
        this.allBones = allBones;
    }

    public List<GeoBone> topLevelBones() {
        return this.topLevelBones;
    }

    public List<GeoBone> getAllBones() {
        return this.allBones;
    }

    public Optional<GeoBone> getBone(String name) {
        return this.allBones.stream().filter(bone -> bone.getName().equals(name)).findFirst();
    }

    // Reads minecraft:geometry[0].bones[] (name, parent, pivot); parents may be listed after their children.
    public static BakedGeoModel load(String resourcePath) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = BakedGeoModel.class.getClassLoader();
        }
        try (InputStream in = loader.getResourceAsStream(resourcePath)) {
            if (in == null) {
                throw new IllegalStateException("Missing geo model " + resourcePath);
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            JsonObject geometry = new JsonParser().parse(reader).getAsJsonObject()
                    .getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            Map<String, JsonObject> byName = new java.util.LinkedHashMap<>();
            if (geometry.has("bones")) {
                for (JsonElement element : geometry.getAsJsonArray("bones")) {
                    JsonObject json = element.getAsJsonObject();
                    byName.put(json.get("name").getAsString(), json);
                }
            }
            Map<String, GeoBone> built = new HashMap<>();
            List<GeoBone> top = new ArrayList<>();
            List<GeoBone> all = new ArrayList<>();
            for (String name : byName.keySet()) {
                build(name, byName, built, top, all);
            }
            return new BakedGeoModel(top, all);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read geo model " + resourcePath, e);
        }
    }

    private static GeoBone build(String name, Map<String, JsonObject> byName, Map<String, GeoBone> built, List<GeoBone> top, List<GeoBone> all) {
        GeoBone done = built.get(name);
        if (done != null) {
            return done;
        }
        JsonObject json = byName.get(name);
        GeoBone parent = json.has("parent") && byName.containsKey(json.get("parent").getAsString())
                ? build(json.get("parent").getAsString(), byName, built, top, all) : null;
        JsonArray pivot = json.has("pivot") ? json.getAsJsonArray("pivot") : null;
        // Each bone takes only its pivot from the file. Cubes and any rotation the file gives the
        // bone are dropped, whereas GeckoLib bakes both into the model, so bones here start with
        // no rotation.
        GeoBone bone = new GeoBone(parent, name,
                pivot == null ? 0 : pivot.get(0).getAsFloat(),
                pivot == null ? 0 : pivot.get(1).getAsFloat(),
                pivot == null ? 0 : pivot.get(2).getAsFloat());
        built.put(name, bone);
        all.add(bone);
        if (parent == null) {
            top.add(bone);
        }
        return bone;
    }
}
