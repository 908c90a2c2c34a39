// Stand-in for Minecraft's EntityType, not the real game: a factory, a spawn group and dimensions; the vanilla types the mod names.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1299<T extends class_1297> {
    /**
     * Minecraft's player type has no factory, so creating it gives null, while this stub builds a
     * new player.
     */
    public static final class_1299<class_1657> field_6097 = register("player",
            class_1300.<class_1657>method_5903((type, world) -> new class_1657(world), class_1311.field_17715).method_17687(0.6F, 1.8F).method_55687(1.62F));
    public static final class_1299<class_1420> BAT = register("bat",
            class_1300.method_5903(class_1420::new, class_1311.field_6294).method_17687(0.5F, 0.9F));
    public static final class_1299<class_1439> IRON_GOLEM = register("iron_golem",
            class_1300.method_5903(class_1439::new, class_1311.field_6294).method_17687(1.4F, 2.7F));
    public static final class_1299<class_1481> TURTLE = register("turtle",
            class_1300.method_5903(class_1481::new, class_1311.field_6294).method_17687(1.2F, 0.4F));
    public static final class_1299<class_1493> WOLF = register("wolf",
            class_1300.method_5903(class_1493::new, class_1311.field_6294).method_17687(0.6F, 0.85F));
    /**
     * No eye height is set, so the zombie keeps the builder's default instead of Minecraft's 1.74.
     */
    public static final class_1299<class_1642> ZOMBIE = register("zombie",
            class_1300.method_5903(class_1642::new, class_1311.field_6302).method_17687(0.6F, 1.95F));
    public static final class_1299<class_1542> ITEM = register("item",
            class_1300.method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F));

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;
    private final int maxTrackingRange;
    private final String id;

    class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, int maxTrackingRange, String id) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
        this.maxTrackingRange = maxTrackingRange;
        this.id = id;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        class_1299<T> type = builder.method_5905(id);
        class_5455.GLOBAL.method_30530(class_7924.field_41266).register(class_2960.method_60655("minecraft", id), type);
        return type;
    }

    @Nullable
    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public class_4048 getDimensions() {
        return dimensions;
    }

    public String getName() {
        return id;
    }

    @Override
    public String toString() {
        return "EntityType[" + id + "]";
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F;
        private float height = 1.8F;
        private Float eyeHeight;
        private int maxTrackingRange = 5;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_55687(float eyeHeight) {
            this.eyeHeight = eyeHeight;
            return this;
        }

        public class_1300<T> method_27299(int maxTrackingRange) {
            this.maxTrackingRange = maxTrackingRange;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            class_4048 dims = class_4048.changing(width, height);
            return new class_1299<>(factory, spawnGroup, eyeHeight == null ? dims : dims.withEyeHeight(eyeHeight), maxTrackingRange, id);
        }
    }
}
