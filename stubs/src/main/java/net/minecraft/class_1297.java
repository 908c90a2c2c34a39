// Stand-in for Minecraft's Entity, not the real game: position, velocity, box, pose and dimensions in a world, with ManasCore's storages.
package net.minecraft;

import io.github.manasmods.manascore.storage.StorageKey;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final class_5819 random;
    private final Map<StorageKey<?>, Object> storages = new HashMap<>();
    private UUID uuid;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_243 velocity = class_243.field_1353;
    private boolean onGround;
    private boolean touchingWater;
    private boolean removed;
    private class_4050 pose = class_4050.field_18076;
    private class_4048 dimensions;
    private class_238 box;
    private float field_18066;
    protected double lastHorizontalMove;
    public int field_6012;
    public float field_6017;
    public float field_6004;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.random = class_5819.method_43047();
        this.uuid = new UUID(random.method_43055(), random.method_43055());
        this.dimensions = type.getDimensions();
        this.field_18066 = dimensions.eyeHeight();
        refreshBox();
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_5819 method_59922() {
        return random;
    }

    public UUID method_5667() {
        return uuid;
    }

    @SuppressWarnings("unchecked")
    public <T> T manasCore$getStorage(StorageKey<T> key) {
        synchronized (storages) {
            Object storage = storages.get(key);
            if (storage == null) {
                storage = key.create(this);
                storages.put(key, storage);
            }
            return (T) storage;
        }
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        refreshBox();
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
        this.field_6004 = pitch;
    }

    public float method_36455() {
        return pitch;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public void setTouchingWater(boolean touchingWater) {
        this.touchingWater = touchingWater;
    }

    public boolean method_7325() {
        return false;
    }

    public class_238 method_5829() {
        return box;
    }

    public float method_17681() {
        return dimensions.width();
    }

    public float method_17682() {
        return dimensions.height();
    }

    public float method_5751() {
        return field_18066;
    }

    public class_4048 method_18377(class_4050 pose) {
        return type.getDimensions();
    }

    public void method_18382() {
        this.dimensions = method_18377(pose);
        this.field_18066 = dimensions.eyeHeight();
        refreshBox();
    }

    public class_4050 method_18376() {
        return pose;
    }

    public void method_18380(class_4050 pose) {
        if (this.pose != pose) {
            this.pose = pose;
            method_18382();
        }
    }

    public boolean method_18276() {
        return pose == class_4050.field_18081;
    }

    public boolean method_5715() {
        return method_18276();
    }

    /**
     * Sneaking here is the crouching pose itself, while Minecraft keeps a separate sneaking flag
     * that does not change the pose.
     */
    public void method_5660(boolean sneaking) {
        method_18380(sneaking ? class_4050.field_18081 : class_4050.field_18076);
    }

    public boolean method_21749() {
        return method_5715();
    }

    /**
     * Velocity is scaled at once, unlike Minecraft, which stores the multiplier and applies it on
     * the next move.
     */
    public void method_5844(class_2680 state, class_243 multiplier) {
        this.field_6017 = 0.0F;
        this.velocity = velocity.method_18805(multiplier.field_1352, multiplier.field_1351, multiplier.field_1350);
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31481() {
        return removed;
    }

    /**
     * This tick moves the entity by its velocity; Minecraft's base entity tick does no movement,
     * which happens in subclasses.
     */
    public void method_5773() {
        field_6004 = pitch;
        field_6012++;
        checkBlockCollision();
        if (velocity.method_1027() > 0) {
            move(velocity.field_1352, velocity.field_1351, velocity.field_1350);
        } else {
            lastHorizontalMove = 0;
        }
    }

    // Host side: moves by the given amounts, stopped by solid blocks; tracks falling, landing and stepping.
    public void move(double dx, double dy, double dz) {
        double my = clip(1, dy);
        method_5814(x, y + my, z);
        double mx = clip(0, dx);
        method_5814(x + mx, y, z);
        double mz = clip(2, dz);
        method_5814(x, y, z + mz);
        lastHorizontalMove = Math.sqrt(mx * mx + mz * mz);
        boolean landed = dy < 0 && my != dy;
        velocity = new class_243(mx != dx ? 0 : velocity.field_1352, my != dy ? 0 : velocity.field_1351, mz != dz ? 0 : velocity.field_1350);
        if (my < 0) {
            field_6017 -= (float) my;
        }
        if (dy != 0) {
            onGround = landed;
        }
        class_2338 below = class_2338.method_49637(x, y - 0.2, z);
        if (landed) {
            if (field_6017 > 0) {
                world.landOn(this, below, field_6017);
            }
            field_6017 = 0;
        }
        if (onGround && lastHorizontalMove > 0) {
            world.stepOn(this, below);
        }
    }

    private double clip(int axis, double delta) {
        if (delta == 0) {
            return 0;
        }
        double[] self = bounds(box);
        class_238 swept = box.method_989(axis == 0 ? delta : 0, axis == 1 ? delta : 0, axis == 2 ? delta : 0);
        class_238 area = new class_238(Math.min(box.field_1323, swept.field_1323), Math.min(box.field_1322, swept.field_1322),
                Math.min(box.field_1321, swept.field_1321), Math.max(box.field_1320, swept.field_1320),
                Math.max(box.field_1325, swept.field_1325), Math.max(box.field_1324, swept.field_1324));
        for (class_238 block : world.getBlockCollisions(area)) {
            double[] b = bounds(block);
            boolean overlaps = true;
            for (int other = 0; other < 3; other++) {
                if (other != axis && !(b[other] < self[other + 3] && b[other + 3] > self[other])) {
                    overlaps = false;
                }
            }
            if (!overlaps) {
                continue;
            }
            if (delta > 0 && b[axis] >= self[axis + 3] - 1.0E-7) {
                delta = Math.min(delta, b[axis] - self[axis + 3]);
            } else if (delta < 0 && b[axis + 3] <= self[axis] + 1.0E-7) {
                delta = Math.max(delta, b[axis + 3] - self[axis]);
            }
        }
        return delta;
    }

    private static double[] bounds(class_238 b) {
        return new double[] {b.field_1323, b.field_1322, b.field_1321, b.field_1320, b.field_1325, b.field_1324};
    }

    // Host side: every block the box is inside gets its onEntityCollision (a cobweb slows the entity).
    protected void checkBlockCollision() {
        class_238 b = box.method_1014(-1.0E-7);
        for (int bx = (int) Math.floor(b.field_1323); bx <= (int) Math.floor(b.field_1320); bx++) {
            for (int by = (int) Math.floor(b.field_1322); by <= (int) Math.floor(b.field_1325); by++) {
                for (int bz = (int) Math.floor(b.field_1321); bz <= (int) Math.floor(b.field_1324); bz++) {
                    class_2338 pos = new class_2338(bx, by, bz);
                    class_2680 state = world.method_8320(pos);
                    if (!state.method_26215()) {
                        state.method_26204().method_9548(state, world, pos, this);
                    }
                }
            }
        }
    }

    private void refreshBox() {
        double half = dimensions.width() / 2.0;
        this.box = new class_238(x - half, y, z - half, x + half, y + dimensions.height(), z + half);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + type.getName() + " " + uuid + " at " + x + ", " + y + ", " + z + "]";
    }
}
