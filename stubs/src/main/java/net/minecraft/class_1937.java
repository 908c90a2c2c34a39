// Stand-in for Minecraft's World, not the real game: block states in a map, entities in a list, game rules, time, and a record of sounds and events.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    protected final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final List<Recorded> recorded = new ArrayList<>();
    private final class_1928 gameRules = new class_1928();
    private class_8109 damageSources;
    private long timeOfDay;

    // What the world was asked to play or send: kind is "sound", "particle", "game_event" or "world_event".
    public record Recorded(String kind, List<Object> args) {
    }

    protected class_1937(boolean isClient, long seed) {
        this.field_9236 = isClient;
        this.field_9229 = new class_5819(seed);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        synchronized (blocks) {
            class_2680 state = blocks.get(pos);
            return state != null ? state : class_2246.field_10124.method_9564();
        }
    }

    /**
     * Flags are ignored here. There are no neighbor updates, no client sync, no height-limit check
     * and no replaced-state callback on the old block, unlike Minecraft. Only the new block's
     * added callback runs, and only on the host side.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        synchronized (blocks) {
            if (state.method_26215()) {
                blocks.remove(pos);
            } else {
                blocks.put(pos, state);
            }
        }
        if (!field_9236) {
            state.method_26204().method_9615(state, this, pos, old, false);
        }
        return true;
    }

    /**
     * Always sets air and ignores move. Minecraft leaves the fluid's own block state, such as
     * water, where the block held a fluid.
     */
    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /**
     * The drop flag is ignored, so nothing drops, unlike Minecraft.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        method_20290(2001, pos, class_2248.method_9507(state));
        boolean changed = method_8650(pos, false);
        if (changed) {
            method_43276(class_5712.field_28165, pos, class_5712.class_7397.method_43287(state));
        }
        return changed;
    }

    // Host side: a player breaks the block, as survival mining does; the block's afterBreak then runs.
    public boolean playerBreak(class_1657 player, class_2338 pos) {
        class_2680 state = method_8320(pos);
        if (state.method_26215() || !method_8650(pos, false)) {
            return false;
        }
        state.method_26204().method_9556(this, player, pos, state, null, player.method_6047().method_7972());
        return true;
    }

    // Host side: an entity walks on, or lands on, the block at pos.
    public void stepOn(class_1297 entity, class_2338 pos) {
        class_2680 state = method_8320(pos);
        state.method_26204().method_9591(this, pos, state, entity);
    }

    public void landOn(class_1297 entity, class_2338 pos, float fallDistance) {
        class_2680 state = method_8320(pos);
        state.method_26204().method_9554(this, state, pos, entity, fallDistance);
    }

    // Host side: the collision boxes, in world space, of the blocks inside the area.
    public List<class_238> getBlockCollisions(class_238 area) {
        List<class_238> boxes = new ArrayList<>();
        for (int x = (int) Math.floor(area.field_1323); x <= (int) Math.floor(area.field_1320); x++) {
            for (int y = (int) Math.floor(area.field_1322); y <= (int) Math.floor(area.field_1325); y++) {
                for (int z = (int) Math.floor(area.field_1321); z <= (int) Math.floor(area.field_1324); z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = method_8320(pos);
                    if (!state.method_26215()) {
                        state.method_26220(this, pos).offset(pos).method_1090().stream().filter(area::method_994).forEach(boxes::add);
                    }
                }
            }
        }
        return boxes;
    }

    /**
     * Only block boxes count here. Minecraft's check also takes in the world border and solid
     * entities.
     */
    public boolean method_8587(@Nullable class_1297 entity, class_238 box) {
        return getBlockCollisions(box).isEmpty();
    }

    public boolean method_8649(class_1297 entity) {
        synchronized (entities) {
            if (entity.method_31481() || entities.contains(entity)) {
                return false;
            }
            entities.add(entity);
        }
        return true;
    }

    // Host side: takes the entity out of the world's list.
    public void removeEntity(class_1297 entity) {
        synchronized (entities) {
            entities.remove(entity);
        }
    }

    public List<class_1297> getEntities() {
        synchronized (entities) {
            return new ArrayList<>(entities);
        }
    }

    @Nullable
    public class_1297 getEntityByUuid(UUID uuid) {
        return getEntities().stream().filter(e -> e.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : getEntities()) {
            if (type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    @Nullable
    public class_1657 method_18470(UUID uuid) {
        return getEntityByUuid(uuid) instanceof class_1657 player ? player : null;
    }

    public List<class_1657> getPlayers() {
        return method_8390(class_1657.class, new class_238(-3.0E7, -1.0E4, -3.0E7, 3.0E7, 1.0E4, 3.0E7), p -> true);
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    public class_5455 method_30349() {
        return class_5455.GLOBAL;
    }

    public class_8109 method_48963() {
        if (damageSources == null) {
            damageSources = new class_8109(method_30349());
        }
        return damageSources;
    }

    public void setTimeOfDay(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public float method_30274(float tickDelta) {
        double d = (timeOfDay % 24000L) / 24000.0 - 0.25;
        d -= Math.floor(d);
        double e = 0.5 - Math.cos(d * Math.PI) / 2.0;
        return (float) (d * 2.0 + e) / 3.0F;
    }

    /**
     * Sounds, world events and game events are only recorded for getRecorded. Nothing is played or
     * sent to players, unlike Minecraft.
     */
    public void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        record("sound", except, pos, sound, category, volume, pitch);
    }

    public void method_43128(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        record("sound", except, new class_243(x, y, z), sound, category, volume, pitch);
    }

    public void method_43276(class_6880<class_5712> event, class_2338 pos, class_5712.class_7397 emitter) {
        record("game_event", event.value(), pos, emitter);
    }

    public void method_20290(int eventId, class_2338 pos, int data) {
        record("world_event", eventId, pos, data);
    }

    protected void record(String kind, Object... args) {
        synchronized (recorded) {
            recorded.add(new Recorded(kind, Arrays.asList(args)));
        }
    }

    public List<Recorded> getRecorded() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }

    // Host side: one game tick; time moves on and every entity ticks.
    public void tick() {
        timeOfDay++;
        for (class_1297 entity : getEntities()) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
    }
}
