// Stand-in for the host mod's climbing mob interface, not the real one: wall checks and climbing motion.
package io.github.manasmods.tensura.entity.template.subclass;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_243;

public interface IClimbing {
    boolean isClimbing();

    void setClimbing(boolean climbing);

    default float getClimbSpeedMultiplier() {
        return 1.0F;
    }

    // True when a non-air block touches the side of the entity's box.
    default boolean collidingWall(class_1297 entity) {
        class_238 box = entity.method_5829();
        int minY = (int) Math.floor(box.field_1322);
        int maxY = (int) Math.floor(box.field_1325 - 1.0E-3);
        for (int y = minY; y <= maxY; y++) {
            for (int x = (int) Math.floor(box.field_1323 - 0.01); x <= (int) Math.floor(box.field_1320 + 0.01); x++) {
                for (int z = (int) Math.floor(box.field_1321 - 0.01); z <= (int) Math.floor(box.field_1324 + 0.01); z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (!entity.method_37908().method_8320(pos).method_26215() && !box.method_994(new class_238(pos))) return true;
                }
            }
        }
        return false;
    }

    default void handleClimbing(class_1309 entity) {
        boolean climbing = collidingWall(entity);
        setClimbing(climbing);
        if (!climbing) return;
        class_243 velocity = entity.method_18798();
        entity.method_18800(velocity.field_1352, Math.max(velocity.field_1351, 0.2 * getClimbSpeedMultiplier()), velocity.field_1350);
        entity.field_6017 = 0;
    }

    default void handleRideableClimbing(class_1309 entity, class_243 travel) {
        if (travel.field_1350 > 0) handleClimbing(entity);
    }

    // Turns the vector about the vertical axis by the given angle in degrees.
    default class_243 rotateVector(class_243 vector, double degrees) {
        double rad = Math.toRadians(degrees);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        return new class_243(vector.field_1352 * cos - vector.field_1350 * sin, vector.field_1351, vector.field_1352 * sin + vector.field_1350 * cos);
    }
}
