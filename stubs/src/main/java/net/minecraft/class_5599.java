// Stand-in for Minecraft's EntityModelLoader, not the real game: bakes the part tree registered for a model layer.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class class_5599 {
    public static final class_5601 PLAYER = new class_5601(class_2960.method_60655("minecraft", "player"), "main");
    public static final class_5601 PLAYER_SLIM = new class_5601(class_2960.method_60655("minecraft", "player_slim"), "main");
    public static final class_5601 PLAYER_INNER_ARMOR = new class_5601(class_2960.method_60655("minecraft", "player"), "inner_armor");
    public static final class_5601 PLAYER_OUTER_ARMOR = new class_5601(class_2960.method_60655("minecraft", "player"), "outer_armor");
    private final Map<class_5601, class_5607> layers = new HashMap<>();

    public class_5599() {
        // Only the four player layers are built in, whereas Minecraft's loader holds every vanilla
        // layer; any other layer comes from Fabric's EntityModelLayerRegistry on first request and
        // is then cached.
        layers.put(PLAYER, class_5607.method_32110(class_591.method_32036(new class_5605(0.0F), false), 64, 64));
        layers.put(PLAYER_SLIM, class_5607.method_32110(class_591.method_32036(new class_5605(0.0F), true), 64, 64));
        layers.put(PLAYER_INNER_ARMOR, class_5607.method_32110(class_572.method_32011(new class_5605(0.5F), 0.0F), 64, 32));
        layers.put(PLAYER_OUTER_ARMOR, class_5607.method_32110(class_572.method_32011(new class_5605(1.0F), 0.0F), 64, 32));
    }

    public class_630 method_32072(class_5601 layer) {
        class_5607 data = layers.get(layer);
        if (data == null) {
            EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.get(layer);
            if (provider == null) throw new IllegalArgumentException("No model for layer " + layer);
            data = provider.createModelData();
            layers.put(layer, data);
        }
        return data.createModel();
    }
}
